package cache;

import a1.l_2;

import b0.g_2;

import app.render.o1_2;

public final class ClockSyncController {
    
    public final l_2 state;
    public final g_2 clock;
    public final Object lock;

    public ClockSyncController(l_2 state, g_2 clock) {
        this.state = state;
        this.clock = clock;
        this.lock = new Object();
    }

    public final void updateTimestamp(long newTimeNanos) {
        // Holding the lock keeps the field write and the o call together, so concurrent updates
        // cannot interleave.
        synchronized (lock) {
            o1_2 timeResult = (o1_2) state.X;
            timeResult.V = newTimeNanos;
            timeResult.o(newTimeNanos);
        }
    }
}
