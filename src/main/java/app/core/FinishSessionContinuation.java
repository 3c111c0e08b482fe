/*
 * Keeps the paused state of FocusRepository.finishSession and calls back into it, passing itself,
 * whenever the coroutine resumes.
 */
package app.core;

public final class FinishSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public FinishSessionContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After this OR, label 1 reads -2147483647; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.finishSession(this);
    }
}
