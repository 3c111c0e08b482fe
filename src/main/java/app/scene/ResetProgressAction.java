/*
 * One-argument callback that resets a shared MutableFloatState to 0f each time it fires and
 * returns Unit. The argument is only cast to Offset and never read. variant only chooses which
 * static value is read into a local before that same reset.
 */
package app.scene;

import app.ui2.ChatComponents;
import app.ui2.GachaUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetProgressAction implements Function1 {
    public final int variant;
    /**
     * Written through setFloatValue, so code reading this snapshot state sees the reset.
     */
    public final androidx.compose.runtime.MutableFloatState progress;

    public ResetProgressAction(androidx.compose.runtime.MutableFloatState progress, int i8) {
        this.variant = i8;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires the argument to be an Offset or null. Any other type throws
        // ClassCastException before progress is reset.
        androidx.compose.ui.geometry.Offset drawScope = ( ( androidx.compose.ui.geometry.Offset ) obj );
        // All four branches end the same way, e.g. a progress of 0.73f becomes 0f. The default
        // covers every variant above 2 and any negative one.
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.shape.RoundedCornerShape pixelShape = PixelComponentsKt.PixelShape;
                this.progress.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.shape.RoundedCornerShape pixelShape = PixelComponentsKt.PixelShape;
                this.progress.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                float chatValue = ChatComponents.BUILD;
                this.progress.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            default: {
                int zero = GachaUiKt.ZERO;
                this.progress.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
