/*
 * Keeps the paused state of FocusRepository.restoreSession and runs that method again with itself
 * when the coroutine resumes.
 */
package app.core;

public final class RestoreSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public RestoreSessionContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After the OR, a label of 0 equals Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.repository.restoreSession(this);
    }
}
