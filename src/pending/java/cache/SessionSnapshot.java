package cache;

import e7.k_2;

import java.util.Map;

/**
 * Fields are final, but the map is kept exactly as passed in.
 */
public final class SessionSnapshot {
    public final k_2 source;
    public final Map cache;
    public final long expiresAt;

    public SessionSnapshot(k_2 source, Map cache, long expiresAt) {
        this.source = source;
        this.cache = cache;
        this.expiresAt = expiresAt;
    }
}
