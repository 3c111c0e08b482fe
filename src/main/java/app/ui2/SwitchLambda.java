/*
 * Serves three small composable bodies that share one dismiss callback, chosen by variant. Variant
 * 0 draws ChatComponents.CloseButton, 1 draws InboxScreenKt.ShowAlreadyClaimed, and any other
 * value draws a full-width PixelButton. The one-argument constructor always picks the button.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.scene.PixelComponentsKt;
import app.theme.AppTheme;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final Function0 $onDismiss;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        int $changed = ((Number) changed2).intValue();
        Function0 $onDismiss = this.$onDismiss;
        switch (this.variant) {
            case 0:
                // CloseButton's flag word is built from the constant 1 and ignores the incoming
                // $changed.
                ChatComponents.CloseButton($onDismiss, $composer2, ComposerUtils.updateChangedFlags(1));
                break;
            case 1:
                // ShowAlreadyClaimed likewise gets a flag word from the constant 7, not from
                // $changed.
                InboxScreenKt.ShowAlreadyClaimed($onDismiss, $composer2, ComposerUtils.updateChangedFlags(7));
                break;
            default:
                // Only this body can be skipped. The low two bits of the incoming flag are tested
                // against 2, so $changed 2 asks with false and $changed 3 with true. If
                // shouldExecute declines, skipCurrentGroup keeps the earlier output.
                if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Full-width pixel button bound to the dismiss action
                    Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f);
                    long color = AppTheme.color;
                    // The button's content is a shared cached lambda from ScreensKt rather than
                    // one built on each call.
                    ComposableLambda content = ScreensKt.cachedLambda52;
                    PixelComponentsKt.PixelButton($onDismiss, modifier, color, false, 56, 0L, null, null, 0.0f, content, $composer2, 805330992, 488);
                } else {
                    $composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public SwitchLambda(int i, int variant, Function0 action) {
        this.variant = variant;
        this.$onDismiss = action;
    }

    public SwitchLambda(Function0 action) {
        this.variant = 2;
        this.$onDismiss = action;
    }
}
