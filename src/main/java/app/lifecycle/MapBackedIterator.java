package app.lifecycle;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a MapBackedList's collection. It fails with ConcurrentModificationException once the
 * view holds another collection than the one it started on; remove keeps the multimap's count and
 * entries up to date.
 */
public class MapBackedIterator implements Iterator {
    public final MapBackedList list;
    public final Iterator delegate;
    public final Collection originalCollection;

    public MapBackedIterator(MapBackedList list) {
        this.list = list;
        this.originalCollection = list.collection;
        Collection collection = list.collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public MapBackedIterator(MapBackedList list, Iterator delegate) {
        this.list = list;
        this.originalCollection = list.collection;
        this.delegate = delegate;
    }

    public final void validate() {
        this.list.refreshCollection();
        if (this.list.collection != this.originalCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validate();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        validate();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
        this.list.rootMap.modCount--;
        this.list.removeKeyIfEmpty();
    }
}
