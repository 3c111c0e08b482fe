/*
 * Runs FocusOverlayKt.drawFocusBar again with a captured int and double, the Composer passed to
 * invoke and a flag word built from the constant 1, then returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfigLambda implements Function2 {
    /**
     * Reaches drawFocusBar first, with the double field after it, so the two must stay in this
     * order.
     */
    public final int $progress$inlined;
    public final double $progress$inlined$1;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        FocusOverlayKt.drawFocusBar(this.$progress$inlined, this.$progress$inlined$1, $composer2, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public ConfigLambda(int i, double d, int i2) {
        this.$progress$inlined = i;
        this.$progress$inlined$1 = d;
    }
}
