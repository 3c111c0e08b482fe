/*
 * Holds the suspended state of FocusRepository.applyChange and, on resume, calls back into it with
 * itself as the continuation.
 */
package app.core;

public final class ApplyChangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;

    public Object result;
    public int label;

    public ApplyChangeContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.applyChange(null, this);
    }
}
