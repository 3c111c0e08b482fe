/*
 * Read-only Set base with Set-contract equality and an order-independent hash that sums element
 * hashes, null counting as 0.
 */
package app.util2;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet
	extends ImmutableCollectionBase
	implements Set {
	public transient ImmutableList asList;

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof Set) {
			Set set = (Set) object;

			// Equal when the sizes match and this contains every element of the other. A
			// NullPointerException or ClassCastException from containsAll counts as not equal.
			try {
				return this.size() == set.size() && this.containsAll(set);
			} catch (NullPointerException | ClassCastException ignored) {
			}
		} else {
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;

		for (Iterator iterator = this.iterator(); iterator.hasNext(); ) {
			Object e = iterator.next();
			hashCode += e != null ? e.hashCode() : 0;
		}

		return hashCode;
	}
}
