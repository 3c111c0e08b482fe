/*
 * Resumption frame for SavedStateStore.runSuspending that keeps the store, a label, an index and
 * the last result, and re-enters runSuspending with itself when resumed.
 */
package app.util;

import app.camera.SavedStateStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public final SavedStateStore store;
    public Object result;

    public SuspendResumeContinuation(SavedStateStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return SavedStateStore.runSuspending(this.store, this);
    }
}
