/*
 * Pairs a callback with a MutableState and, depending on classId, updates the state and runs the
 * callback in a fixed order when invoked. Most arms set the state before calling the action, so
 * the action sees the new value. Cases 5 and 7 act as a dismiss-first back press, and case 0 hands
 * both values to LeaderboardUiKt.handleBack.
 */
package leaderboard;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $action;
    public final androidx.compose.runtime.MutableState $pending;
    // Selects which of the merged callbacks this instance runs.
    public final int classId;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                LeaderboardUiKt.handleBack(this.$action, this.$pending);
                return ed.h0_2.a;
            case 1:
                this.$pending.setValue(false);
                this.$action.invoke();
                return ed.h0_2.a;
            case 2:
                this.$pending.setValue(false);
                this.$action.invoke();
                return ed.h0_2.a;
            case 3:
                this.$pending.setValue(false);
                this.$action.invoke();
                return ed.h0_2.a;
            case 4:
                this.$pending.setValue(false);
                this.$action.invoke();
                return ed.h0_2.a;
            case 5:
                // When pending is true, a call only resets it, so the action runs on the next
                // call. For example, starting from true, two calls give false and then one action
                // run. The state must hold a Boolean for this cast.
                if (((Boolean) this.$pending.getValue()).booleanValue()) {
                    this.$pending.setValue(false);
                } else {
                    this.$action.invoke();
                }
                return ed.h0_2.a;
            case 6:
                this.$pending.setValue(true);
                this.$action.invoke();
                return ed.h0_2.a;
            case 7:
                // Same dismiss-first rule for a String state: a non-null value is cleared to null,
                // and only a call that finds null runs the action.
                if (((String) this.$pending.getValue()) != null) {
                    this.$pending.setValue(null);
                } else {
                    this.$action.invoke();
                }
                return ed.h0_2.a;
            case 8:
                this.$pending.setValue(false);
                this.$action.invoke();
                return ed.h0_2.a;
            case 9:
                this.$pending.setValue(null);
                this.$action.invoke();
                return ed.h0_2.a;
            case 10:
                // Case 10 and the default arm run the action first, so it sees the old state
                // value. The state becomes true only if the action returns normally.
                this.$action.invoke();
                this.$pending.setValue(true);
                return ed.h0_2.a;
            default:
                this.$action.invoke();
                this.$pending.setValue(true);
                return ed.h0_2.a;
        }
    }

    public ToggleStateAction(kotlin.jvm.functions.Function0 actionCallback, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.classId = i;
        this.$action = actionCallback;
        this.$pending = mutableState2;
    }
}
