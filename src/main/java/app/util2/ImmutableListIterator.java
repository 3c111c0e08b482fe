/*
 * A list iterator that reads through ImmutableList.get by index and never changes the list.
 */
package app.util2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only cursor over an ImmutableList: walks it by index with get(int); add, remove and set
 * throw UnsupportedOperationException.
 */
public final class ImmutableListIterator implements ListIterator {
	private final ImmutableList list;

	/**
	 * Read once at construction; hasNext compares against this, not the list's live size.
	 */
	private final int size;

	private int position;

	/**
	 * The start index is not checked: index 2 on a 3-element list makes next return element 2,
	 * after which hasNext is false.
	 */
	public ImmutableListIterator(ImmutableList list, int index) {
		this.list = list;
		this.size = list.size();
		this.position = index;
	}

	@Override
	public final boolean hasNext() {
		return position < size;
	}

	@Override
	public final Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// Returns the element at position, then moves past it.
		return list.get(position++);
	}

	@Override
	public final boolean hasPrevious() {
		return position > 0;
	}

	@Override
	public final Object previous() {
		if (!hasPrevious()) {
			throw new NoSuchElementException();
		}
		// Steps back first, so calling next and then previous returns the same element twice.
		return list.get(--position);
	}

	@Override
	public final int nextIndex() {
		return position;
	}

	@Override
	public final int previousIndex() {
		return position - 1;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void add(Object element) {
		throw new UnsupportedOperationException();
	}
}
