/*
 * Two click handlers over a gender state and a selection state. Variant 0 chooses "male" and marks
 * the selection true; any other variant clears both back to null.
 */
package app.ui2;

public final class ResetGenderState implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState gender;
    public final androidx.compose.runtime.MutableState selected;

    public ResetGenderState(androidx.compose.runtime.MutableState gender, androidx.compose.runtime.MutableState selected, int variant) {
        this.variant = variant;
        this.gender = gender;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                gender.setValue("male");
                selected.setValue(Boolean.TRUE);
                break;
            default:
                // Clearing writes null rather than false into selected, so anything reading it
                // must handle null.
                gender.setValue(null);
                selected.setValue(null);
                break;
        }
        return ed.h0_2.a;
    }
}
