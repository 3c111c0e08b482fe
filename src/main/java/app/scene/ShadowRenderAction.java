/*
 * Replays a PixelInfo call with the stored topic, modifier, float, long and alpha. The change mask
 * goes through ComposerUtils.updateChangedFlags with bit 0 set, and $$default is forwarded
 * unchanged; args1 is ignored.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ShadowRenderAction implements Function2 {

    public final PixelInfoTopic $component;
    public final Modifier $modifier;
    public final float $scale;
    public final long $durationMs;
    public final float $alpha;
    public final int $$changed;
    public final int $$default;

    /**
     * x is stored in $scale and def in $$default, matching PixelInfo's third and last parameters.
     */
    public ShadowRenderAction(PixelInfoTopic component, Modifier modifier2, float x, long durationMs, float alpha, int changed, int def) {
        this.$component  = component;
        this.$modifier   = modifier2;
        this.$scale      = x;
        this.$durationMs = durationMs;
        this.$alpha      = alpha;
        this.$$changed   = changed;
        this.$$default   = def;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        Composer composer = (Composer) args0;
        int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PixelInfoKt.PixelInfo(this.$component, this.$modifier, this.$scale, this.$durationMs, this.$alpha, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
