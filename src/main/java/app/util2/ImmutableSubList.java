/*
 * A window onto another ImmutableList that maps each index by adding a fixed offset.
 */
package app.util2;

/**
 * A view of length elements of parent, from offset on; it copies nothing.
 */
public final class ImmutableSubList extends ImmutableList {
	private final transient ImmutableList parent;

	private final transient int offset;

	private final transient int length;

	public ImmutableSubList(ImmutableList parent, int offset, int length) {
		this.parent = parent;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final int size() {
		return length;
	}

	@Override
	public final Object get(int index) {
		// Checked against this view's length rather than the parent's, so the view cannot reach
		// parent elements outside it.
		if (index < 0 || index >= length) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + length);
		}
		return parent.get(index + offset);
	}

	@Override
	public final ImmutableList subList(int fromIndex, int toIndex) {
		com.google.android.gms.internal.mlkit_vision_face_bundled.vc_2.b(fromIndex, toIndex, length);
		// Shifts the range by offset and asks the parent directly, so nested views do not stack:
		// offset 3 with range 1 to 2 becomes parent range 4 to 5.
		return parent.subList(fromIndex + offset, toIndex + offset);
	}
}
