/*
 * Bundles three small actions, chosen by kind. Kinds 0 and 1 are back-style handlers that clear
 * the first open piece of state or, when nothing is open, run action. Kind 2, set by the
 * three-argument constructor, instead builds a StoreState from the current values of both states
 * and the number that action returns.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.store.StoreState;

public final class StateClearAction implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final Function0 action;

    public StateClearAction(MutableState first, MutableState second, Function0 action) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MutableState state = first;
                    // For example, with both states set, the first call clears only first, the
                    // second call clears second, and the third runs action.
                    if (state.getValue() != null) {
                        state.setValue(null);
                    } else {
                        MutableState state1 = second;
                        if (state1.getValue() != null) {
                            state1.setValue(null);
                        } else {
                            action.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState state = first;
                    // Kind 1 unboxes first as a Boolean, so first must hold a non-null Boolean. A
                    // true flag is reset to false before second is considered.
                    if ((Boolean) state.getValue()) {
                        state.setValue(Boolean.FALSE);
                    } else {
                        MutableState state1 = second;
                        if (state1.getValue() != null) {
                            state1.setValue(null);
                        } else {
                            action.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The casts depend on what the states hold: first must contain a Function4, second
                // a Function1, and action must return a Number whose int value is used. For
                // example, an action returning 3L yields 3.
                return new StoreState((Function4) first.getValue(), (Function1) second.getValue(),
                        ((Number) action.invoke()).intValue());
        }
    }

    /**
     * Argument order here is action, first, second, unlike the three-argument constructor's first,
     * second, action.
     */
    public StateClearAction(Function0 action, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
