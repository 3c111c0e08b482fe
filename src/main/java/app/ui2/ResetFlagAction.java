/*
 * Callback that sets a captured Boolean state to false when enabled is false, and does nothing
 * when enabled is true. It always returns Unit. Every kind value runs the same steps, so the kind
 * passed in changes only which branch is taken, not the result.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final MutableState state;

    /**
     * kind comes last. enabled and the state are the only inputs to the behavior.
     */
    public ResetFlagAction(boolean z, MutableState mutableState2, int i) {
        this.kind = i;
        this.enabled = z;
        this.state = mutableState2;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        Object invoke;
        Boolean value;
        // Each case, including default, stores Unit as the result and checks enabled in the same
        // way.
        switch (this.kind) {
            case 0:
                invoke = Unit.INSTANCE;
                boolean z = this.enabled;
                MutableState mutableState2 = this.state;
                // For example, with enabled false and a state holding true, the state becomes
                // false. If the state already holds false, false is written again. With enabled
                // true, the state is left as it is.
                if (z) {
                } else {
                    value = Boolean.valueOf(false);
                    mutableState2.setValue(value);
                }
                break;
            case 1:
                invoke = Unit.INSTANCE;
                boolean z2 = this.enabled;
                MutableState mutableState22 = this.state;
                if (z2) {
                } else {
                    value = Boolean.valueOf(false);
                    mutableState22.setValue(value);
                }
                break;
            case 2:
                invoke = Unit.INSTANCE;
                boolean z3 = this.enabled;
                MutableState mutableState23 = this.state;
                if (z3) {
                } else {
                    value = Boolean.valueOf(false);
                    mutableState23.setValue(value);
                }
                break;
            case 3:
                invoke = Unit.INSTANCE;
                boolean z4 = this.enabled;
                MutableState mutableState24 = this.state;
                if (z4) {
                } else {
                    value = Boolean.valueOf(false);
                    mutableState24.setValue(value);
                }
                break;
            case 4:
                invoke = Unit.INSTANCE;
                boolean z5 = this.enabled;
                MutableState mutableState25 = this.state;
                if (z5) {
                } else {
                    value = Boolean.valueOf(false);
                    mutableState25.setValue(value);
                }
                break;
            default:
                invoke = Unit.INSTANCE;
                boolean z6 = this.enabled;
                MutableState mutableState26 = this.state;
                if (z6) {
                } else {
                    value = Boolean.valueOf(false);
                    mutableState26.setValue(value);
                }
                break;
        }
        // The result is always Unit, whichever branch ran.
        return invoke;
    }
}
