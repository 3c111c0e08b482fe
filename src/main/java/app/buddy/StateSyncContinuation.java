/*
 * Continuation for FocusViewModel.settleSession that carries mutable fields for a snapshot, a
 * session, an end result, counters and a flag. When resumed, it stores the result, sets the top
 * bit of suspendMarker with Integer.MIN_VALUE and re-enters settleSession with two null arguments
 * and itself.
 */
package app.buddy;

import app.core.AppSnapshot;
import app.core.StoredFocusSession;
import app.model.EndSessionResult;

public final class StateSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppSnapshot snapshot;
    public StoredFocusSession session;
    public Object extra;
    public EndSessionResult endResult;
    public Object pendingValue;
    public int stage;
    public int count;
    public boolean flagged;
    public Object result;
    public int suspendMarker;
    public final FocusViewModel viewModel;
    public StateSyncContinuation(FocusViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.suspendMarker |= Integer.MIN_VALUE;
        return FocusViewModel.settleSession(this.viewModel, null, null, this);
    }
}
