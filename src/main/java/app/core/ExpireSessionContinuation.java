/*
 * Saves the suspended state of FocusRepository.expireSession and, when resumed, runs that method
 * again with itself as the continuation.
 */
package app.core;

public final class ExpireSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public ExpireSessionContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set without touching the rest, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.expireSession(this);
    }
}
