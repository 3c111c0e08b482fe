package transport.tasks;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * A job run on the event store inside the guard's critical section; the type selects it. Type 11
 * cleans up the store (drops the events past their keep time) and returns how many went.
 */
public final class StoreTask implements SynchronizationGuard.CriticalSection {
    public final int type;
    public final Object store;

    public StoreTask(int type, Object store) {
        this.type = type;
        this.store = store;
    }

    @Override
    public final Object execute() {
        EventStore eventStore = (EventStore) this.store;
        return eventStore.cleanUp();
    }
}
