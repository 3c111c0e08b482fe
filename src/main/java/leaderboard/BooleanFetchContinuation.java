/*
 * Saves the state of a suspended refreshParticipation call. Resuming stores the result, flags
 * label and calls refreshParticipation(false, this) again with this frame.
 */
package leaderboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanFetchContinuation extends ContinuationImpl {
    public final SelectionState state;
    public int savedValue;
    public Object result;
    public int label;

    public BooleanFetchContinuation(SelectionState state, ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping the lower bits, before re-entering refreshParticipation.
        this.label |= Integer.MIN_VALUE;
        return this.state.refreshParticipation(false, this);
    }
}
