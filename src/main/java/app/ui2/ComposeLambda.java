/*
 * Captures the seven arguments of one GachaUiKt.actionButton call so that the call can be run
 * again later. Each invoke casts its first argument to the Composer, calls actionButton with the
 * stored values in their constructor order, and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final int $primaryColor;
    public final boolean $enabled;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Modifier $icon;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        // The flag word handed to actionButton is always built from the constant 1, whatever int
        // the constructor received.
        GachaUiKt.actionButton(this.$title, this.$subtitle, this.$primaryColor, this.$enabled, this.$selected, this.$onClick, this.$icon, $composer2, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public ComposeLambda(String str, String str2, int i, boolean z, boolean z2, Function0 actionCallback, Modifier modifier2, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$primaryColor = i;
        this.$enabled = z;
        this.$selected = z2;
        this.$onClick = actionCallback;
        this.$icon = modifier2;
    }
}
