/*
 * Presents one key's values in a CollectionMultimap as a live List. Reads and writes go straight
 * to the backing collection, and the multimap's entries map is kept in step: it gains the key when
 * the collection turns non-empty and loses it when the collection empties. Views made by subList
 * keep a parent link. Most calls first run refreshCollection, which checks the parent chain for a
 * swapped collection and lets the root view pick up a collection stored for the key after its own
 * emptied. Adds and removes move the multimap's modCount by the net change in element count.
 */
package app.lifecycle;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class MapBackedList extends AbstractCollection implements List {
    /**
     * The parent's collection as seen at construction; null for a root view. refreshCollection
     * compares against it to detect that the parent switched collections.
     */
    public final Collection expectedCollection;
    public final Object key;
    /**
     * Not final: a root view replaces it in refreshCollection when it is empty and the map holds a
     * collection for the key.
     */
    public Collection collection;
    /**
     * Null for a view over the whole collection; set for views created by subList.
     */
    public final MapBackedList parentList;
    public final CollectionMultimap ownerMap;
    /**
     * The constructor assigns the same multimap to ownerMap and rootMap, so counter changes
     * through either field land on one object.
     */
    public final CollectionMultimap rootMap;

    public MapBackedList(CollectionMultimap multimap, Object obj, List list, MapBackedList mapBackedList) {
        this.ownerMap = multimap;
        this.rootMap = multimap;
        this.key = obj;
        this.collection = list;
        this.parentList = mapBackedList;
        this.expectedCollection = mapBackedList == null ? null : mapBackedList.collection;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        refreshCollection();
        // Emptiness is recorded before the insert because only an empty-to-non-empty transition
        // needs the key put back into the map.
        boolean isEmpty = this.collection.isEmpty();
        ((List) this.collection).add(i, obj);
        // List.add(int, Object) returns nothing, so the count rises unconditionally; a bad index
        // throws before this line.
        this.ownerMap.modCount++;
        if (isEmpty) {
            insertIntoMap();
        }
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        // An empty argument returns false without touching the map or the counter.
        if (collection.isEmpty()) {
            return false;
        }
        // size() runs refreshCollection, so the backing collection is current before the insert.
        int size = size();
        boolean addAll = ((List) this.collection).addAll(i, collection);
        if (addAll) {
            // Adds the growth in size; for example, size 2 before and 5 after raises modCount by
            // 3.
            this.ownerMap.modCount = (this.collection.size() - size) + this.ownerMap.modCount;
            if (size == 0) {
                insertIntoMap();
            }
        }
        return addAll;
    }

    /**
     * Only the root's collection is stored, so a sublist that becomes non-empty re-registers the
     * whole list under the key.
     */
    public final void insertIntoMap() {
        MapBackedList mapBackedList = this.parentList;
        if (mapBackedList != null) {
            mapBackedList.insertIntoMap();
        } else {
            this.rootMap.entries.put(this.key, this.collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final void clear() {
        int size = size();
        if (size != 0) {
            this.collection.clear();
            // Subtracts the number of elements cleared; for a sublist only its range of the
            // backing list is cleared.
            this.rootMap.modCount -= size;
            removeKeyIfEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        refreshCollection();
        return this.collection.contains(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        refreshCollection();
        return this.collection.containsAll(collection);
    }

    /**
     * Recurses to the root first, so the chain is checked from the top down. A child throws
     * ConcurrentModificationException when its parent's collection is no longer the one captured
     * at construction. At the root, an empty local collection is replaced by whatever the map now
     * holds for the key, so the view follows a list re-created in the map.
     */
    public final void refreshCollection() {
        MapBackedList mapBackedList = this.parentList;
        if (mapBackedList != null) {
            mapBackedList.refreshCollection();
            if (this.parentList.collection != this.expectedCollection) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        if (this.collection.isEmpty()) {
            Collection collection = (Collection) this.rootMap.entries.get(this.key);
            if (collection != null) {
                this.collection = collection;
            }
        }
    }

    /**
     * Delegates to the root, which removes the key only when the root collection is empty;
     * emptying just a sublist range keeps the key while other elements remain.
     */
    public final void removeKeyIfEmpty() {
        MapBackedList mapBackedList = this.parentList;
        if (mapBackedList != null) {
            mapBackedList.removeKeyIfEmpty();
        } else if (this.collection.isEmpty()) {
            this.rootMap.entries.remove(this.key);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.lang.Object
    public final boolean equals(Object obj) {
        // The identity shortcut skips the refresh; otherwise equals and hashCode both follow the
        // backing collection, keeping them consistent.
        if (obj == this) {
            return true;
        }
        refreshCollection();
        return this.collection.equals(obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        refreshCollection();
        return ((List) this.collection).get(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.lang.Object
    public final int hashCode() {
        refreshCollection();
        return this.collection.hashCode();
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        refreshCollection();
        return ((List) this.collection).indexOf(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.lang.Iterable
    public final Iterator iterator() {
        refreshCollection();
        return new MapBackedIterator(this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        refreshCollection();
        return ((List) this.collection).lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshCollection();
        return new MapBackedListIterator(this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        refreshCollection();
        Object remove = ((List) this.collection).remove(i);
        CollectionMultimap multimap = this.ownerMap;
        // Decremented unconditionally: List.remove(int) either removes one element or throws
        // before reaching here.
        multimap.modCount--;
        removeKeyIfEmpty();
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.collection.removeAll(collection);
        if (removeAll) {
            this.rootMap.modCount = (this.collection.size() - size) + this.rootMap.modCount;
            removeKeyIfEmpty();
        }
        return removeAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        // getClass() throws NullPointerException on a null argument before the size is read or
        // anything changes.
        collection.getClass();
        int size = size();
        boolean retainAll = this.collection.retainAll(collection);
        if (retainAll) {
            this.rootMap.modCount = (this.collection.size() - size) + this.rootMap.modCount;
            removeKeyIfEmpty();
        }
        return retainAll;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        refreshCollection();
        // set keeps the size the same, so neither the counter nor the map entry changes.
        return ((List) this.collection).set(i, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        refreshCollection();
        return this.collection.size();
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        refreshCollection();
        List subList = ((List) this.collection).subList(fromIndex, toIndex);
        // Nested sublists hang off the outermost parent, not off this view, so all of them share
        // one root for map updates and the concurrency check.
        MapBackedList mapBackedList = this.parentList;
        if (mapBackedList == null) {
            mapBackedList = this;
        }
        // RandomAccess sublists are wrapped in ContentScreen and others in MapBackedList, both
        // given the same owner, key and parent.
        return subList instanceof RandomAccess ? new ContentScreen(this.ownerMap, this.key, subList, mapBackedList) : new MapBackedList(this.ownerMap, this.key, subList, mapBackedList);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.lang.Object
    public final String toString() {
        refreshCollection();
        return this.collection.toString();
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshCollection();
        return new MapBackedListIterator(this, i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        refreshCollection();
        boolean remove = this.collection.remove(obj);
        if (remove) {
            this.rootMap.modCount--;
            removeKeyIfEmpty();
        }
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        refreshCollection();
        boolean isEmpty = this.collection.isEmpty();
        boolean add = this.collection.add(obj);
        // Example: a root view over an empty list adds "a", so modCount rises by 1 and
        // insertIntoMap puts the list under the key; removing "a" later lowers it by 1 and drops
        // the key.
        if (add) {
            this.rootMap.modCount++;
            if (isEmpty) {
                insertIntoMap();
            }
        }
        return add;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.collection.addAll(collection);
        if (addAll) {
            this.rootMap.modCount = (this.collection.size() - size) + this.rootMap.modCount;
            if (size == 0) {
                insertIntoMap();
            }
        }
        return addAll;
    }
}
