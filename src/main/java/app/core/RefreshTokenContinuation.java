/*
 * Keeps the suspended state of AuthRepository.resendConfirmation, with a string value and a second
 * AuthRepository reference, and re-enters that method on resume.
 */
package app.core;

public final class RefreshTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;
    public Object result;
    public int label;
    public String value;
    /**
     * auth is a separate field from the final repository and starts null.
     */
    public AuthRepository auth;

    public RefreshTokenContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 becomes -2147483647 here.
        this.label |= Integer.MIN_VALUE;
        // resendConfirmation takes only this object.
        return this.repository.resendConfirmation(this);
    }
}
