/*
 * Continuation for FocusViewModel.finishDraw: when resumed, it saves the result, sets the top bit
 * of suspendMarker and calls finishDraw again with a null argument and itself as the continuation.
 */
package app.buddy;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int suspendMarker;
    public final FocusViewModel viewModel;
    public StateContinuation(FocusViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.suspendMarker |= Integer.MIN_VALUE;
        return FocusViewModel.finishDraw(this.viewModel, null, this);
    }
}
