package input;

import c4.d_2;

import i4.h1_2;
import i4.j;

import app.holder2.c_2;

public interface SuspendHandler extends j {
    /**
     * Receives a continuation, so the handler may suspend before returning.
     */
    Object handle(h1_2 value, d_2 longValue, c_2 continuation);
}
