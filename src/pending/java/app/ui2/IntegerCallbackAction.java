package app.ui2;

import app.functions.ActionCallback;
import app.functions.Function1;
import app.lang.Unit;

/**
 * Passes the captured value, boxed as an Integer, to the callback. Both variants do exactly this,
 * so the callback never receives null.
 */
public final class IntegerCallbackAction implements ActionCallback {
    // Selects which behaviour invoke() runs.
    public final int variant;
    public final Function1 callback;
    public final int value;


    public IntegerCallbackAction(int value, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer boxed = Integer.valueOf(this.value);
                this.callback.invoke(boxed);
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
        }
        return Unit.INSTANCE;
    }
}
