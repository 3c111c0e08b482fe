/*
 * Holds a map, an insertion-ordered set, a lock object and a volatile closed flag, plus a helper
 * that closes an AutoCloseable.
 */
package app.scope;

import app.util2.CommonUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final LinkedHashMap<Object, Object> registry = new LinkedHashMap<>();
    public final LinkedHashSet<Object> registryOrder = new LinkedHashSet<>();
    public final ResourceLock lock = new ResourceLock();
    /**
     * Volatile, so a write on one thread is seen by reads on others without holding lock.
     */
    public volatile boolean isClosed;

    // Closes the resource if present; a failure while closing is rethrown unchecked.
    public static void closeQuietly(AutoCloseable closeable) {
        // A null argument does nothing.
        if (closeable != null) {
            try {
                CommonUtils.close(closeable);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
