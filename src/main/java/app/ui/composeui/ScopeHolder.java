/*
 * Pairs a ComposeContext with a channel, and closing the holder sends Unit into that channel as a
 * signal.
 */
package app.ui.composeui;

import kotlinx.coroutines.channels.Channel;

import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;

import java.lang.AutoCloseable;

import kotlin.Unit;

public final class ScopeHolder implements AutoCloseable {
    public final ComposeContext owner;
    public final Channel scope;

    public ScopeHolder(ComposeContext composeContext) {
        this.owner = composeContext;
        this.scope = o0_2.a(0, null, null, 7);
    }

    @Override
    public final void close() {
        // offer adds without suspending and reports failure through its boolean result. close does
        // not look at that result.
        this.scope.offer(Unit.INSTANCE);
    }
}
