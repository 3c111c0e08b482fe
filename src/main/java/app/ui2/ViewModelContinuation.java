/*
 * Suspension state for HelperController.waitForIdle. When resumed, it stores the result and passes
 * itself back to that static method, which continues from the state saved in its fields.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
        public final HelperController owner;
    public Object result;
    public int label;
    public long bits;
    public long bitsCopy;

    public ViewModelContinuation(HelperController sessionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override // app.holder2.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets waitForIdle tell a resumed call apart from a fresh one when it
        // gets this continuation back.
        this.label |= Integer.MIN_VALUE;
        return HelperController.waitForIdle(this.owner, this);
    }
}
