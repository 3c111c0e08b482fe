package app.buddy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EFocusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public EFocusContinuation(AccountViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    /**
     * Keeps the resumed value, sets the sign bit of label, then re-enters settleAwayFocus with a
     * null argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PageSyncSuspendKt.settleAwayFocus(this.viewModel, null, this);
    }
}
