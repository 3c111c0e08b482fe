/*
 * Keeps the paused state of AuthRepository.claimAccountDetachment and calls it again with null and
 * itself when resumed.
 */
package app.core;

public final class VerifyCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository repository;
    public Object result;
    public int label;

    public VerifyCodeContinuation(AuthRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set and the rest kept, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.claimAccountDetachment(null, this);
    }
}
