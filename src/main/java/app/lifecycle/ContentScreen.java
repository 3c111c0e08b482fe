package app.lifecycle;

import java.util.List;
import java.util.RandomAccess;

/**
 * The MapBackedList view of a RandomAccess list, so that the view is RandomAccess too.
 */
public final class ContentScreen extends MapBackedList implements RandomAccess {
    public ContentScreen(CollectionMultimap multimap, Object key, List list, MapBackedList parentList) {
        super(multimap, key, list, parentList);
    }
}
