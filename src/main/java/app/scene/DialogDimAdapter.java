/*
 * One Function0 with two behaviors chosen by variant: variant 0 treats target as a View and sets
 * the dim of the dialog window hosting it, while every other variant treats target as a
 * MutableFloatState and returns its value negated and scaled by amount.
 */
package app.scene;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import app.lifecycle.MathUtils;

public final class DialogDimAdapter implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;
    public final float amount;

    public DialogDimAdapter(Object obj, float amount, int variant) {
        this.variant = variant;
        this.target = obj;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.window.DialogWindowProvider dialogParent;
        switch (this.variant) {
            case 0:
                // If the View's parent is not a DialogWindowProvider, or its window is null,
                // nothing changes and ed.h0_2.a is still returned.
                ViewParent parent = ((View) this.target).getParent();
                if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
                    dialogParent = (androidx.compose.ui.window.DialogWindowProvider) parent;
                } else {
                    dialogParent = null;
                }
                if (dialogParent != null) {
                    float dim = this.amount;
                    Window window = dialogParent.getWindow();
                    if (window != null) {
                        // amount is passed with bounds 0 and 1 to MathUtils.clamp before reaching
                        // Window.setDimAmount.
                        window.setDimAmount(MathUtils.clamp(dim, 0.0f, 1.0f));
                    }
                }
                return ed.h0_2.a;
            default:
                // Example: a state value of 40 with amount 0.5 yields -20.0; the cast throws if
                // target is not a MutableFloatState.
                return Float.valueOf(-((androidx.compose.runtime.MutableFloatState) this.target).getFloatValue() * this.amount);
        }
    }
}
