package app.lifecycle;

import java.util.Map;

/**
 * A multimap that keeps the values of each key in one collection, stored in entries under the key.
 * modCount is the number of values over all keys; the MapBackedList views keep it up to date.
 */
public class CollectionMultimap {
    public final transient Map entries;
    public transient int modCount;

    public CollectionMultimap(Map entries) {
        this.entries = entries;
    }
}
