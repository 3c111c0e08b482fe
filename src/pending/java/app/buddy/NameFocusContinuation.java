package app.buddy;

import app.holder2.BaseContinuation;

public final class NameFocusContinuation extends BaseContinuation {
    public String L$0;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public NameFocusContinuation(AccountViewModel viewModel, BaseContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submitName(null, this);
    }
}
