/*
 * Renders one of two composables from the stored enabled flag and click callback. Kind 0 calls
 * drawCostButton and any other kind calls ActionBanner. Both receive flags built from 1, and
 * neither the constructor's changed argument nor invoke's second argument is read.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;

    public ScaffoldContentLambda(boolean enabled, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = kind;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0:
                {
                    int flags = ComposerUtils.updateChangedFlags(1);
                    // The same enabled and onClick pair feeds both targets, so switching kind
                    // changes only which composable draws them.
                    GachaUiKt.drawCostButton(enabled, onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(1);
                    ComposeScreensKt.ActionBanner(enabled, onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
