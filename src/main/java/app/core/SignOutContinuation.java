/*
 * Holds the paused state of AuthRepository.signInAnonymously and calls that method again with
 * itself when resumed.
 */
package app.core;

public final class SignOutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;
    public Object result;
    public int label;

    public SignOutContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 0 becomes Integer.MIN_VALUE, because only bit 31 changes.
        this.label |= Integer.MIN_VALUE;
        return this.repository.signInAnonymously(this);
    }
}
