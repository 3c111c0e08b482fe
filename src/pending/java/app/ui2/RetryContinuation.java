/*
 * Continuation that, when resumed, re-enters owner.fetch with itself as the continuation.
 */
package app.ui2;

import data.DataSource;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public RetryContinuation(DataSource dataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its other bits, after saving the resumed value.
        // Then fetch is called with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
