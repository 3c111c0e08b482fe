// Stand-in for firebase-encoders' ObjectEncoderContext as R8 shrank it in the copied protobuf encoder (q9.e_2: add(field, long) as a, add(field, Object) as d): extends the real interface, whose other members hand on to those two and to the copy's addValue/addInt.
package q9;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface e_2 extends ObjectEncoderContext {
    /** add(field, long): a varint, zero skipped. */
    e_2 a(FieldDescriptor field, long value) throws IOException;

    /** add(field, Object): the value by its type, defaults skipped. */
    e_2 d(FieldDescriptor field, Object value) throws IOException;

    /** add(field, value, skipDefault) for every value type but int. */
    void addValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException;

    /** add(field, int, skipDefault). */
    void addInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;

    @Override
    default ObjectEncoderContext add(String name, Object value) throws IOException {
        return d(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, long value) throws IOException {
        return a(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return d(field, value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        addValue(field, value, true);
        return this;
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        addValue(field, value, true);
        return this;
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        addInt(field, value, true);
        return this;
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return a(field, value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        addInt(field, value ? 1 : 0, true);
        return this;
    }

    /** The copy keeps no whole-object encode (the library's inline), so only tagged fields can be written. */
    @Override
    default ObjectEncoderContext inline(Object value) throws IOException {
        throw new EncodingException("inline() is not kept in this protobuf encoder.");
    }

    @Override
    default ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    @Override
    default ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
