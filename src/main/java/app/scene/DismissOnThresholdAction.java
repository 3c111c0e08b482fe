/*
 * Action that reads the scroll value and, when enabled and the value has reached the threshold,
 * runs the dismiss callback currently held in state. It then resets the value to zero on either
 * outcome.
 */
package app.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissOnThresholdAction implements Function0 {
    public final float threshold;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableFloatState scrollState;
    /**
     * Holds a Function0 that is read at call time, so the latest callback runs rather than one
     * captured at construction.
     */
    public final androidx.compose.runtime.MutableState dismissCallbackState;

    public DismissOnThresholdAction(float threshold, androidx.compose.runtime.MutableState dismissCallbackState, androidx.compose.runtime.MutableFloatState scrollState, boolean enabled) {
        this.threshold = threshold;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.dismissCallbackState = dismissCallbackState;
    }

    @Override
    public Object invoke() {
        androidx.compose.foundation.shape.RoundedCornerShape spec = PixelComponentsKt.defaultSpec;
        DismissState dismissState;
        float animatable = this.scrollState.getFloatValue();
        // The comparison is inclusive. For example, with threshold 120, value 120 or 130 dismisses
        // only when enabled; value 119.9, or enabled false, gives NONE.
        if (this.enabled && animatable >= this.threshold) {
            dismissState = DismissState.DISMISS;
        } else {
            dismissState = DismissState.NONE;
        }
        if (dismissState == DismissState.DISMISS) {
            ((Function0) this.dismissCallbackState.getValue()).invoke();
        }
        // The reset runs on both outcomes, so the next read starts from zero.
        this.scrollState.setFloatValue(0.0F);
        return Unit.INSTANCE;
    }
}
