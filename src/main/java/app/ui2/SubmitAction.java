/*
 * Action with two uses picked by kind. Kind 0 submits the text held in inputState when rg.j.c0
 * leaves it non-empty and checked is false. Any other kind either sets inputState to TRUE or
 * submits the string "keep".
 */
package app.ui2;

public final class SubmitAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final androidx.compose.runtime.MutableState inputState;

    public SubmitAction(boolean checked, kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.MutableState inputState, int i) {
        this.kind = i;
        this.checked = checked;
        this.onSubmit = onSubmit;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.compose.runtime.State inputState = this.inputState;
                // For kind 0, inputState must hold a String, whereas the other kind stores a
                // Boolean in it. rg.j.c0 is applied once for the length test and again for the
                // message that is sent.
                if (rg.j.c0((String) inputState.getValue()).toString().length() > 0 && !this.checked) {
                    String message = rg.j.c0((String) inputState.getValue()).toString();
                    this.onSubmit.invoke(message);
                }
                return ed.h0_2.a;
            default:
                // When checked is true nothing is submitted; only the holder is set.
                if (this.checked) {
                    this.inputState.setValue(Boolean.TRUE);
                } else {
                    this.onSubmit.invoke("keep");
                }
                return ed.h0_2.a;
        }
    }
}
