/*
 * Wraps a ChatBackdrop call as a two-argument composable function. It keeps the visible flag and
 * the caller's changed bits, and each invoke renders the backdrop with those bits plus bit 0 set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BooleanFlagLambda implements Function2 {
    public final boolean visible;
    public final int changed;

    public BooleanFlagLambda(int changed, boolean visible) {
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        ChatComponents.ChatBackdrop(visible, composer, flags);
        return Unit.INSTANCE;
    }
}
