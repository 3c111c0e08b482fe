/*
 * Keeps the suspended state of AuthRepository.signInWithMagicLink, with an email field, and
 * re-enters that method with itself on resume.
 */
package app.core;

public final class SignInContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;
    public Object result;
    public int label;
    /**
     * email starts null and is not set in this class.
     */
    public String email;

    public SignInContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signInWithMagicLink(null, this);
    }
}
