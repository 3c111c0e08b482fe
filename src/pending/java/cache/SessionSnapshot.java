package cache;

import coil3.Image;

import java.util.Map;

/**
 * Fields are final, but the map is kept exactly as passed in.
 */
public final class SessionSnapshot {
    public final Image source;
    public final Map cache;
    public final long expiresAt;

    public SessionSnapshot(Image source, Map cache, long expiresAt) {
        this.source = source;
        this.cache = cache;
        this.expiresAt = expiresAt;
    }
}
