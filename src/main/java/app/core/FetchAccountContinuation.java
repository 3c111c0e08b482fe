/*
 * Holds the paused state of AuthRepository.getBuddySwitchStatus and re-enters it each time the
 * coroutine resumes.
 */
package app.core;

public final class FetchAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;

    /**
     * result keeps whatever invokeSuspend last received.
     */
    public Object result;
    /**
     * A label of 0 turns into Integer.MIN_VALUE once invokeSuspend runs.
     */
    public int label;

    public FetchAccountContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // getBuddySwitchStatus gets only this object, with label's sign bit already set.
        return this.repository.getBuddySwitchStatus(this);
    }
}
