// Stand-in for the app's copy of transport-runtime's Uploader (its private fields read by the copied scheduling code; no logging backend is reached here): holds the parts the code reads, and an upload that finds no backend to send to.
package transport.upload;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {
    public final Object context;
    public final Object eventStore;
    public final Object workScheduler;
    public final Object guard;
    public final Object clock;

    public Uploader(Context context, Object eventStore, Object workScheduler, Object guard, Object clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
        this.clock = clock;
    }

    /** Number of upload attempts made, per call. */
    public int uploads;

    /** Sends the pending events of the context: with no backend registered here, nothing is sent. */
    public void upload(TransportContext transportContext, int attemptNumber) {
        uploads++;
    }
}
