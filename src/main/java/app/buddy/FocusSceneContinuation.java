package app.buddy;

import app.core.AccountStatus;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FocusSceneContinuation extends ContinuationImpl {
    public AccountStatus L$0;
    public String L$1;
    public AccountPresentation L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public FocusSceneContinuation(AccountViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    /**
     * Keeps the resumed value, sets the sign bit of label, then re-enters switchAccount with two
     * nulls. L$0, L$1, L$2 and I$0 hold the state kept across the suspension.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.switchAccount(null, null, this);
    }
}
