/*
 * Read-only, random-access List base whose queries rest only on size() and get(int) from
 * subclasses; the index-based add, addAll, remove and set here throw
 * UnsupportedOperationException. Equality and hashing follow the List contract, and searches
 * return -1 for null without scanning. subList and listIterator return this, shared empty
 * instances or new ImmutableSubList and ImmutableListIterator objects.
 */
package app.util2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vc_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase
	implements List, RandomAccess {

	/**
	 * A shared iterator over the empty list, handed out by listIterator for any empty list; there,
	 * the only valid index is 0.
	 */
	public static final ImmutableListIterator EMPTY_ITERATOR =
			new ImmutableListIterator(EmptyImmutableList.INSTANCE, 0);

	@Override
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int index, Collection c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int copyInto(Object[] array) {
		// The caller must supply an array with room for size() elements starting at position 0;
		// the count written is returned.
		int size = size();
		for (int i = 0; i < size; i++) {
			array[i] = get(i);
		}

		return size;
	}

	@Override
	public final boolean contains(Object object) {
		return indexOf(object) >= 0;
	}

	@Override
	public final boolean equals(Object object) {
		// Equal to any List of the same size whose elements match pairwise, compared null-safely.
		// A RandomAccess list is read by index; any other list is read by walking both iterators.
		if (object != this) {
			if (object instanceof List) {
				List other = (List) object;
				int size = size();
				if (size == other.size()) {
					if (other instanceof RandomAccess) {
						for (int i = 0; i < size; ++i) {
							Object e1 = this.get(i);
							Object e2 = other.get(i);
							if (!(e1 == e2 || (e1 != null && e1.equals(e2)))) {
								return false;
							}
						}
						return true;
					} else {
						ImmutableListIterator iterator = this.listIterator(0);
						Iterator otherIterator = other.iterator();
						Object e1;
						Object e2;
						do {
							if (!iterator.hasNext()) {
								return !otherIterator.hasNext();
							}
							if (!otherIterator.hasNext()) {
								return false;
							}
							e1 = iterator.next();
							e2 = otherIterator.next();
						} while (e1 == e2 || (e1 != null && e1.equals(e2)));
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = 1;
		int i = 0;

		for (int k = size(); i < k; ++i) {
			// Same formula as List.hashCode: start at 1, then 31*h plus each element's hash, so
			// [e] hashes to 31 + e.hashCode(). A null element would throw here.
			hashCode = 31 * hashCode + get(i).hashCode();
		}

		return hashCode;
	}

	@Override
	public final int indexOf(Object object) {
		if (object == null) {
			return -1;
		} else {
			int size = size();

			for (int i = 0; i < size; ++i) {
				if (object.equals(get(i))) {
					return i;
				}
			}

			return -1;
		}
	}

	@Override
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final int lastIndexOf(Object object) {
		if (object == null) {
			return -1;
		} else {
			for (int i = size() - 1; i >= 0; --i) {
				if (object.equals(get(i))) {
					return i;
				}
			}

			return -1;
		}
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public ImmutableList subList(int fromIndex, int toIndex) {
		// Example on a list of size 5: subList(0,5) returns this, subList(2,2) the shared empty
		// list, and subList(1,4) an ImmutableSubList starting at 1 with length 3.
		vc_2.b(fromIndex, toIndex, size());
		int length = toIndex - fromIndex;

		return length == this.size() ? this
				: (length == 0 ? EmptyImmutableList.INSTANCE : new ImmutableSubList(this, fromIndex, length));
	}

	@Override
	public final ImmutableListIterator listIterator(int index) {
		int size = this.size();
		// index may equal size, which places the iterator after the last element; anything outside
		// 0..size throws IndexOutOfBoundsException.
		if (index >= 0 && index <= size) {
			return this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
		} else {
			throw new IndexOutOfBoundsException(vc_2.c(index, size, "index"));
		}
	}

	@Override
	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException();
	}
}
