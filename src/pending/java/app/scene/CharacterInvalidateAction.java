/*
 * Wraps one call to SceneOverlay.invokeOverlay as a no-argument Kotlin function, holding the four
 * values that are passed through. The variant fixed at construction only chooses the sign of the
 * final argument.
 */
package app.scene;

import app.audio.FocusAudioPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Callback whose variant only picks the last argument to SceneOverlay.invokeOverlay. Variant 0
 * passes -1; every other variant passes 1.
 */
public final class CharacterInvalidateAction implements Function0 {

    /**
     * Only 0 is tested, so negative and large values take the default branch.
     */
    public final int variant;
    public final boolean $showHeader;
    public final Function0 $onBack;
    public final FocusAudioPlayer $state;
    public final MutableState $viewModel;

    public CharacterInvalidateAction(boolean showHeader, Function0 onBack, FocusAudioPlayer state, MutableState viewModel, int variant) {
        this.variant       = variant;
        this.$showHeader   = showHeader;
        this.$onBack       = onBack;
        this.$state        = state;
        this.$viewModel    = viewModel;
    }

    @Override
    public final Object invoke() {
        // For example, variant 2 reaches the default case and passes 1.
        switch (this.variant) {
            case 0:
                SceneOverlay.invokeOverlay(this.$showHeader, this.$onBack, this.$state, this.$viewModel, -1);
                break;
            default:
                SceneOverlay.invokeOverlay(this.$showHeader, this.$onBack, this.$state, this.$viewModel, 1);
                break;
        }
        // Yields Unit, since nothing from invokeOverlay is returned.
        return Unit.INSTANCE;
    }
}
