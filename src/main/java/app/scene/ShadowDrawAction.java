/*
 * Replays an InfoIconButton call with its stored callback, modifier, float, long and amplitude.
 * Bit 0 of the stored change mask is set before it passes through
 * ComposerUtils.updateChangedFlags; args1 is ignored.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ShadowDrawAction implements Function2 {

    public final Function0 $data;
    public final Modifier $modifier;
    public final float $alpha;
    public final long $wavePhase;
    public final float $amplitude;
    public final int $$changed;

    /**
     * The parameter x is stored as $alpha and handed to InfoIconButton in the third position.
     */
    public ShadowDrawAction(Function0 data, Modifier modifier2, float x, long wavePhase, float amplitude, int changed) {
        this.$data        = data;
        this.$modifier    = modifier2;
        this.$alpha       = x;
        this.$wavePhase   = wavePhase;
        this.$amplitude   = amplitude;
        this.$$changed    = changed;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        Composer composer = (Composer) args0;
        int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PixelInfoKt.InfoIconButton(this.$data, this.$modifier, this.$alpha, this.$wavePhase, this.$amplitude, composer, i);
        return Unit.INSTANCE;
    }
}
