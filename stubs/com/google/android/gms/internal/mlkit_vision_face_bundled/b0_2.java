// Stand-in for firebase-encoders-proto's ProtobufValueEncoderContext (package-private in the library), which R8 merged into mlkit_vision_face_bundled.b0_2 (tag 3): writes one value for the field the copied ProtobufDataEncoderContext sets before each value encoder.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class b0_2 implements ValueEncoderContext {
    /** The encoding context the values go to. */
    public final q9.e_2 a;
    /** Whether this field already got its value. */
    public boolean b;
    /** skipDefault for the current field. */
    public boolean c;
    /** The current field. */
    public FieldDescriptor d;
    /** R8's merge tag (3: the value encoder context). */
    public final int e;

    public b0_2(q9.e_2 context, int tag) {
        this.a = context;
        this.e = tag;
    }

    private void checkNotUsed() {
        if (b) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        b = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        a.addValue(d, value, c);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkNotUsed();
        a.addValue(d, value, c);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        a.addValue(d, value, c);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkNotUsed();
        a.addInt(d, value, c);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        a.addValue(d, value, c);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        a.addInt(d, value ? 1 : 0, c);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] bytes) throws IOException {
        checkNotUsed();
        a.addValue(d, bytes, c);
        return this;
    }
}
