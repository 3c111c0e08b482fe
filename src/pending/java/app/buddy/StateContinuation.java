package app.buddy;

/**
 * Resumption object for finishDraw, which is re-entered with a null argument and this
 * continuation. OR-ing Integer.MIN_VALUE into suspendMarker leaves the other bits unchanged.
 */
public final class StateContinuation extends kd.c_2 {
    public Object result;
    public int suspendMarker;
    public final FocusViewModel viewModel;
    public StateContinuation(FocusViewModel viewModel, kd.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.suspendMarker |= Integer.MIN_VALUE;
        return FocusViewModel.finishDraw(this.viewModel, null, this);
    }
}
