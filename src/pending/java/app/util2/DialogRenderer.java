package app.util2;

import app.holder.TaggedHolder;

public final class DialogRenderer {
	public final ContextAdapter contextAdapter;

	public final ResultStore resultStore;

	public final StateCache stateCache;

	/**
	 * Takes the holder's first, second and third values in that order; any other types fail with
	 * ClassCastException.
	 */
	public DialogRenderer(TaggedHolder holder) {
		contextAdapter = (ContextAdapter) holder.first;
		resultStore = (ResultStore) holder.second;
		stateCache = (StateCache) holder.third;
	}
}
