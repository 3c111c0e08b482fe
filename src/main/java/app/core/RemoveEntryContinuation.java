/*
 * Holds the suspended state of FocusRepository.removeEntry and calls it again, passing itself,
 * whenever the coroutine resumes.
 */
package app.core;

public final class RemoveEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public RemoveEntryContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 3 becomes -2147483645, and the bits below the sign bit are kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeEntry(null, null, this);
    }
}
