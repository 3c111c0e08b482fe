/*
 * Holds the suspension state for the static AccountViewModel.handleStageResult, keeping a
 * SuccessResult in L$0 and the owning view model.
 */
package app.buddy;

import app.core.SuccessResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageFocusContinuation extends ContinuationImpl {
    public SuccessResult L$0;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public StageFocusContinuation(AccountViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption the value is stored and the sign bit of label is set before
        // handleStageResult is called again with the view model, null and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.handleStageResult(this.viewModel, null, this);
    }
}
