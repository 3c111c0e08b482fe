package focus;

import app.buddy.AccountActionFunction;
import h1.i0_2;
import h1.n0;
import h1.u0;
import app.startup.v_2;

/**
 * Schedules a single deferred invalidation pass with the owner.
 */

public final class FocusInvalidator {
    public final FocusOwner focusTarget;
    public final v_2 owner;
    public boolean invalidated;
    public final n0 nodesToInvalidate;
    public final n0 nodesToRemove;

    public FocusInvalidator(FocusOwner focusTarget, v_2 owner) {
        this.focusTarget = focusTarget;
        this.owner = owner;
        n0 emptySet = u0.a;
        this.nodesToInvalidate = new n0();
        this.nodesToRemove = new n0();
    }

    /**
     * Queues invalidateNodes with the owner at most once until invalidated is cleared.
     */
    public final void scheduleInvalidation() {
        if (!invalidated) {
            AccountActionFunction accountActionFunction = new AccountActionFunction(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 14);
            i0_2 focusInvalidationManager = owner.u1;
            // Checks the queue first so the same callback is not added twice.
            int index = focusInvalidationManager.g(accountActionFunction);
            if (index < 0) {
                focusInvalidationManager.a(accountActionFunction);
            }
            invalidated = true;
        }
    }
}
