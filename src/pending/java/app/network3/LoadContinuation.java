package app.network3;

import account.AccountUiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.network2.SourceResponseBody;
import app.util2.DataSourceLoader;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public SourceResponseBody response;
    public AccountUiState accountState;
    public Object result;
    public int label;

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before handing this frame back to load; the lower bits keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return DataSourceLoader.load(null, this);
    }
}
