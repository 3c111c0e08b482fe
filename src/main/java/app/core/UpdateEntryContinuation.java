/*
 * Saves the suspended state of FocusRepository.updateEntry and re-enters it with two nulls and
 * itself whenever the coroutine resumes.
 */
package app.core;

public final class UpdateEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public UpdateEntryContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After the OR, label 1 reads -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateEntry(null, null, this);
    }
}
