package input;

import c4.d_2;

import i4.h1_2;
import i4.j;

import kotlin.coroutines.Continuation;

public interface SuspendHandler extends j {
    /**
     * Receives a continuation, so the handler may suspend before returning.
     */
    Object handle(h1_2 value, d_2 longValue, Continuation continuation);
}
