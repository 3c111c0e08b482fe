/*
 * Registers this object's invalidateNodes method with the owner's invalidation list and uses a
 * flag to record that it did so; each instance also owns two node sets, created empty.
 */
package focus;

import androidx.compose.ui.focus.FocusOwner;
import app.buddy.AccountActionFunction;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.node.Owner;
import app.startup.v_2;

/**
 * Schedules a single deferred invalidation pass with the owner.
 */

public final class FocusInvalidator {
    public final FocusOwner focusTarget;
    public final Owner owner;
    public boolean invalidated;
    public final MutableScatterSet nodesToInvalidate;
    public final MutableScatterSet nodesToRemove;

    public FocusInvalidator(FocusOwner focusTarget, Owner owner) {
        this.focusTarget = focusTarget;
        this.owner = owner;
        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
        this.nodesToInvalidate = new MutableScatterSet();
        this.nodesToRemove = new MutableScatterSet();
    }

    /**
     * Once the flag is set, further calls do nothing.
     */
    public final void scheduleInvalidation() {
        if (!invalidated) {
            AccountActionFunction accountActionFunction = new AccountActionFunction(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 14);
            MutableObjectList focusInvalidationManager = v_2.u1(owner);
            // indexOf is checked before adding, so an entry equal to this one is never added a
            // second time.
            int index = focusInvalidationManager.indexOf(accountActionFunction);
            if (index < 0) {
                focusInvalidationManager.add(accountActionFunction);
            }
            // The flag is set even when an equal entry was already in the list.
            invalidated = true;
        }
    }
}
