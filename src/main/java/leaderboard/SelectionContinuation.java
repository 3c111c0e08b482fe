package leaderboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
    public int savedValue;
    public RankingCatalog catalog;
    public Object result;
    public final SelectionState state;
    public int label;

    public SelectionContinuation(SelectionState state, ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping the lower bits, before re-entering loadBoards
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.state.loadBoards(this);
    }
}
