// Renamed kotlinx.coroutines.channels.ChannelKt (o0_2; a = Channel(capacity, onBufferOverflow, onUndeliveredElement) with a defaults mask): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class o0_2 {
    private o0_2() {
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); mask bits mark arguments left at their defaults. */
    public static Channel a(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask) {
        if ((mask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((mask & 4) != 0) {
            onUndeliveredElement = null;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }
}
