package leaderboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeriodContinuation extends ContinuationImpl {
    public String boardId;
    public Object result;
    public final SelectionState state;
    public RankingPage page;
    public int counter;
    public boolean flag;
    public int label;

    public PeriodContinuation(SelectionState state, ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping the lower bits, before re-entering select with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.state.select(null, false, this);
    }
}
