/*
 * Suspension state for HelperController.delayScaled. Its fields hold values that delayScaled keeps
 * across a suspension, and result receives the value the coroutine resumes with.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public long delay;
    public long delayCopy;
    public final HelperController owner;
    public Object result;
    public long startTime;
    public int bits;

    public DelayedContinuation(HelperController sessionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override // app.holder2.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets delayScaled tell a resumed call apart from a fresh one when it
        // gets this continuation back.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.delayScaled(0L, this);
    }
}
