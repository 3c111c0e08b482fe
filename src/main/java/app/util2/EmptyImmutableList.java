/*
 * A list with no elements, so every index is out of range and get always throws.
 */
package app.util2;

/**
 * The one shared empty ImmutableList.
 */
public final class EmptyImmutableList extends ImmutableList {
	public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

	@Override
	public final int size() {
		return 0;
	}

	@Override
	public final Object get(int index) {
		throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
	}
}
