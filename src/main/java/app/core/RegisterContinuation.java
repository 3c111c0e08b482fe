/*
 * Keeps the paused state of AuthRepository.updateCredentials and re-enters it with two null
 * arguments and itself when resumed.
 */
package app.core;

public final class RegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;
    public Object result;
    public int label;

    public RegisterContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 2 reads -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateCredentials(null, null, this);
    }
}
