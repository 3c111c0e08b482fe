/*
 * Unpacks a three-slot TaggedHolder into final fields: the first slot is the Context, the second
 * the EventStore and the third the SchedulerConfig.
 */
package app.util2;

import android.content.Context;
import app.holder.TaggedHolder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class DialogRenderer {
	public final Context contextAdapter;

	public final EventStore resultStore;

	public final SchedulerConfig stateCache;

	/**
	 * Each cast throws ClassCastException if a slot holds another type.
	 */
	public DialogRenderer(TaggedHolder holder) {
		contextAdapter = (Context) holder.getFirst();
		resultStore = (EventStore) holder.getSecond();
		stateCache = (SchedulerConfig) holder.getThird();
	}
}
