/*
 * Applies a new size bound to a coil strong memory cache under a private lock, despite the
 * time-based names; the weak cache is only stored.
 */
package cache;

import coil3.memory.RealStrongMemoryCache;

import coil3.memory.RealWeakMemoryCache;

import coil3.util.LruCache;

public final class ClockSyncController {
    
    public final RealStrongMemoryCache state;
    public final RealWeakMemoryCache clock;
    public final Object lock;

    public ClockSyncController(RealStrongMemoryCache state, RealWeakMemoryCache clock) {
        this.state = state;
        this.clock = clock;
        this.lock = new Object();
    }

    public final void updateTimestamp(long newTimeNanos) {
        synchronized (lock) {
            RealStrongMemoryCache timeResult = state;
            // The bound is changed first and the cache is then trimmed to it, so entries beyond a
            // smaller bound are evicted in the same locked step.
            timeResult.setMaxSize(newTimeNanos);
            timeResult.trimToSize(newTimeNanos);
        }
    }
}
