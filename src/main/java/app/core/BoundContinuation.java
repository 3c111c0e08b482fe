/*
 * Stores the paused state of the static FocusRepository.fetchState and resumes it by passing the
 * repository and itself.
 */
package app.core;

public final class BoundContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;

    public Object result;
    public int label;

    public BoundContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets just the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return FocusRepository.fetchState(this.repository, this);
    }
}
