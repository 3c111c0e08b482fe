package app.core;

public final class DeleteAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;
    public Object result;
    public int label;

    public DeleteAccountContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // permanentlyDeleteAccount receives only this object; label's sign bit is set just before the call.
        return this.repository.permanentlyDeleteAccount(this);
    }
}
