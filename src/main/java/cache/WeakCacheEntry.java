/*
 * Immutable record pairing a weak reference with a Map and a creation time; the weak reference
 * does not keep its target from being collected.
 */
package cache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {
    public final WeakReference reference;
    public final Map cache;
    public final long createdAt;

    public WeakCacheEntry(WeakReference reference, Map cache, long createdAt) {
        this.reference = reference;
        this.cache = cache;
        this.createdAt = createdAt;
    }
}
