/*
 * Re-runs one of three DaylightScene composables with stored arguments: variant 0 calls
 * precipitationLayer, 1 calls weatherScene, and any other value calls skyEffects. $scale holds a
 * SceneEnvironmentState for the first two and a Weather for the last, so the constructor used must
 * match the variant. Each branch sets bit 0 of the stored change mask before passing it through
 * ComposerUtils.updateChangedFlags.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.core.Weather;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class CharacterStateAction implements Function2 {

    public final int variant;
    public final SceneEnvironmentSample $density;
    /**
     * Typed Object because it carries either a SceneEnvironmentState or a Weather, depending on
     * variant.
     */
    public final Object $scale;
    public final boolean $animate;
    public final float $touchSlop;
    public final float $requestedHeight;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * Variant must be 0 or 1 here. Any other value reaches the default branch, which casts the
     * stored state to Weather and throws ClassCastException.
     */
    public CharacterStateAction(SceneEnvironmentState state, SceneEnvironmentSample density, boolean animate, float touchSlop, float requestedHeight, Modifier modifier, int changed, int variant) {
        this.variant            = variant;
        this.$density           = density;
        this.$scale             = state;
        this.$animate           = animate;
        this.$touchSlop         = touchSlop;
        this.$requestedHeight   = requestedHeight;
        this.$modifier          = modifier;
        this.$$changed          = changed;
    }

    /**
     * Always variant 2, so invoke takes the skyEffects branch.
     */
    public CharacterStateAction(SceneEnvironmentSample density, Weather weather, boolean animate, float touchSlop, float requestedHeight, Modifier modifier2, int changed) {
        this.variant            = 2;
        this.$density           = density;
        this.$scale             = weather;
        this.$animate           = animate;
        this.$touchSlop         = touchSlop;
        this.$requestedHeight   = requestedHeight;
        this.$modifier          = modifier2;
        this.$$changed          = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                SceneEnvironmentState sceneEnvironmentState1 = (SceneEnvironmentState) this.$scale;
                Composer composer = (Composer) p0;
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                DaylightScene.precipitationLayer(sceneEnvironmentState1, this.$density, this.$animate, this.$touchSlop, this.$requestedHeight, this.$modifier, composer, i);
                break;
            case 1:
                SceneEnvironmentState sceneEnvironmentState2 = (SceneEnvironmentState) this.$scale;
                Composer composer1 = (Composer) p0;
                int i1 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                DaylightScene.weatherScene(sceneEnvironmentState2, this.$density, this.$animate, this.$touchSlop, this.$requestedHeight, this.$modifier, composer1, i1);
                break;
            default:
                Weather weather = (Weather) this.$scale;
                Composer composer2 = (Composer) p0;
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                // skyEffects takes density before weather, the reverse of the order the two state
                // branches use for their first two arguments.
                DaylightScene.skyEffects(this.$density, weather, this.$animate, this.$touchSlop, this.$requestedHeight, this.$modifier, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
