/*
 * Runs SplashScreenKt.drawGlow again with a captured glow padding, the Composer from invoke and a
 * flag word built from the constant 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SizeLambda implements Function2 {
    public final float $glowPadPx;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        SplashScreenKt.drawGlow(this.$glowPadPx, $composer2, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Of the two arguments, only $glowPadPx is captured and reaches drawGlow.
     */
    public SizeLambda(int $ringSizeDp, float $glowPadPx) {
        this.$glowPadPx = $glowPadPx;
    }
}
