/*
 * Callback that feeds a captured MutableState into a Function1, chosen by kind. Kind 0 passes the
 * state's String value and kind 1 its Boolean value. Any other kind sets the state to false and
 * passes the string "discard". Each path returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueSwitchAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public ValueSwitchAction(int i, MutableState mutableState2, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState2;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.state;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // The cast assumes the state holds a String for kind 0 and a Boolean for kind 1.
                // Any other value type throws ClassCastException here.
                function1.invoke((String) mutableState2.getValue());
                break;
            case 1:
                function1.invoke((Boolean) mutableState2.getValue());
                break;
            default:
                // The state is cleared before the callback runs, so the callback already sees
                // false if it reads the state.
                mutableState2.setValue(Boolean.FALSE);
                function1.invoke("discard");
                break;
        }
        return unit;
    }
}
