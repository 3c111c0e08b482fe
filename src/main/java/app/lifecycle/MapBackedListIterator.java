/*
 * Wraps the parent's delegate as a ListIterator. Every read or move checks the backing collection
 * first, and add also keeps the multimap's count and key entry in step.
 */
package app.lifecycle;

import java.util.List;
import java.util.ListIterator;

/**
 * ListIterator over a MapBackedList; add registers the key in the multimap when the list was
 * empty, as MapBackedList.add does.
 */
public final class MapBackedListIterator extends MapBackedIterator implements ListIterator {
    public MapBackedListIterator(MapBackedList list) {
        super(list);
    }

    public MapBackedListIterator(MapBackedList list, int index) {
        // The delegate starts at index, so the first next() returns that element. An index outside
        // 0..size throws from listIterator.
        super(list, ((List) list.collection).listIterator(index));
    }

    /**
     * Runs validate before each delegate call, so a swapped-out collection fails fast.
     */
    private ListIterator listDelegate() {
        validate();
        return (ListIterator) this.delegate;
    }

    @Override
    public final boolean hasPrevious() {
        return listDelegate().hasPrevious();
    }

    @Override
    public final Object previous() {
        return listDelegate().previous();
    }

    @Override
    public final int nextIndex() {
        return listDelegate().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return listDelegate().previousIndex();
    }

    @Override
    public final void set(Object value) {
        listDelegate().set(value);
    }

    @Override
    public final void add(Object value) {
        // Emptiness has to be read before the add, because afterwards the list is never empty.
        boolean wasEmpty = this.list.isEmpty();
        listDelegate().add(value);
        // Raises the root map's count for the new element, matching the decrement in remove.
        this.list.rootMap.modCount++;
        if (wasEmpty) {
            this.list.insertIntoMap();
        }
    }
}
