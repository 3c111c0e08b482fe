package app.util2;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Read-only Collection base: every mutator throws UnsupportedOperationException, and toArray is
 * built on copyInto.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {

	@Override
	public final boolean add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean remove(Object object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean removeAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean retainAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		throw new UnsupportedOperationException();
	}

	/** Writes the elements into array from index 0 on and returns how many were written. */
	public int copyInto(Object[] array) {
		int i = 0;
		for (Object element : this) {
			array[i++] = element;
		}
		return i;
	}

	@Override
	public final Object[] toArray() {
		Object[] array = new Object[size()];
		copyInto(array);
		return array;
	}
}
