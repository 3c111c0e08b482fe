/*
 * Stores the suspended state of FocusRepository.mergeEntry and re-enters that method with itself
 * whenever the coroutine resumes.
 */
package app.core;

public final class MergeEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;

    public Object result;
    public int label;

    public MergeEntryContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, label 1 becomes -2147483647, and the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.mergeEntry(null, null, this);
    }
}
