/*
 * Continuation for the suspend function HelperController.runFriendlySequence, holding that call's
 * resumed value, its flag word and three spill slots; invokeSuspend re-enters the same function
 * with this object.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int resultFlags;
    public final HelperController owner;
    public Object result;

    public ResultContinuation(HelperController helperController, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = helperController;
    }

    /**
     * Locals saved across a suspension so the sequence resumes where it stopped.
     */
    public int pendingState;
    public int pendingCount;
    public int pendingIndex;

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        // Mark the call as resumed for the suspend state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return HelperController.runFriendlySequence(this.owner, null, this);
    }
}
