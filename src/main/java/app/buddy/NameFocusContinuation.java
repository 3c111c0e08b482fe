/*
 * Holds the suspension state for AccountViewModel.sendPasswordReset and keeps a String in L$0
 * while the call is suspended.
 */
package app.buddy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameFocusContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public NameFocusContinuation(AccountViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before sendPasswordReset is entered again with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendPasswordReset(null, this);
    }
}
