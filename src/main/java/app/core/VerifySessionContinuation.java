/*
 * Holds the paused state of FocusRepository.verifySession and re-enters that method with itself
 * each time the coroutine resumes.
 */
package app.core;

public final class VerifySessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public VerifySessionContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 0 turns into Integer.MIN_VALUE here, since only the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifySession(this);
    }
}
