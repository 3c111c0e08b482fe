/*
 * No-argument counterpart of ResetProgressAction. Calling invoke sets the shared progress state to
 * 0f and returns Unit, whatever the variant.
 */
package app.scene;

import app.ui2.ChatComponents;
import app.ui2.GachaUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetProgressSupplier implements Function0 {
    public final int variant;
    /**
     * Written on every invoke, so repeated calls simply leave it at 0f.
     */
    public final androidx.compose.runtime.MutableFloatState progress;

    public ResetProgressSupplier(androidx.compose.runtime.MutableFloatState progress, int i8) {
        this.variant = i8;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 read PixelShape, 2 reads ChatComponents.BUILD, and any other value
        // reads GachaUiKt.ZERO before the identical reset.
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
