// Stand-in for firebase-encoders-proto's LengthCountingOutputStream (package-private in the library), which R8 merged into mlkit_vision_face_bundled.u_2 (tag 3): counts the bytes written, in W.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.OutputStream;

public final class u_2 extends OutputStream {
    /** The number of bytes written so far. */
    public long W;
    /** R8's merge tag (3: the length counter). */
    public final int tag;

    public u_2(int tag) {
        this.tag = tag;
    }

    @Override
    public void write(int b) {
        W++;
    }

    @Override
    public void write(byte[] b) {
        W += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off > b.length || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        W += len;
    }
}
