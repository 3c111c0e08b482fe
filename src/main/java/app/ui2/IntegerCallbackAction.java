/*
 * Defers handing a fixed int to a callback, as a no-argument function returning Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntegerCallbackAction implements Function0 {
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
        // Both branches box value and pass it once to callback, so the variant does not change the
        // result. For example, value 3 always yields callback.invoke(3).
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
