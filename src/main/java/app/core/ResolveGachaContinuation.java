/*
 * Saves the paused state of FocusRepository.resolveGacha, including a ResolveGachaResult slot, and
 * re-enters resolveGacha on resume.
 */
package app.core;

import app.model.ResolveGachaResult;

public final class ResolveGachaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;
    /**
     * resolved starts null, and this class never assigns it.
     */
    public ResolveGachaResult resolved;

    public ResolveGachaContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null, and this object comes last.
        return this.repository.resolveGacha(null, null, null, this);
    }
}
