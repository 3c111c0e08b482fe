/*
 * Holds the paused state of the static FocusRepository.syncState and resumes it by passing the
 * repository and itself.
 */
package app.core;

public final class SyncStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public SyncStateContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 2 becomes -2147483646, because only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return FocusRepository.syncState(this.repository, this);
    }
}
