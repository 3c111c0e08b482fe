/*
 * Writes values in protobuf wire format for the Firebase encoder API. Each field number comes from
 * the ProtobufTag attached to its FieldDescriptor, and addValue picks a wire form by runtime type,
 * then falls back to registered object encoders, value encoders, enum handling and finally the
 * fallback encoder. Nested messages are length-delimited by encoding them twice, first into a
 * separate stream only to get the byte count, then into the real output. Because output is
 * reassigned during that first pass, one instance must not be used from two threads at once.
 */
package protobuf.encoder;

import app.camera.StringBuilders;
import transport.proto.ProtoEnumValue;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.u_2;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import protobuf.encoder.c_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoderContext implements q9.e_2 {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final FieldDescriptor KEY_FIELD;

    public static final FieldDescriptor VALUE_FIELD;

    public static final s9.a_2 ENTRY_ENCODER;

    /**
     * Current destination of every write; encodeNested replaces it temporarily and restores it
     * afterward.
     */
    public OutputStream output;

    /**
     * Keyed by exact runtime class, so a subclass of a registered type is not matched.
     */
    public final HashMap objectEncoders;

    public final HashMap valueEncoders;

    public final ObjectEncoder fallbackEncoder;

    /**
     * One context reused for every value-encoder call; addValue resets its fields before each use.
     */
    public final b0_2 valueContext = new b0_2(this, 3);

    static {
        // The key and value descriptors carry field numbers 1 and 2, the layout of a protobuf map
        // entry.
        ProtobufTag protobufTag = new ProtobufTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(c_2.class, protobufTag);
        KEY_FIELD = FieldDescriptor.builder("key").withProperty(protobufTag).build();
        ProtobufTag protobufTag2 = new ProtobufTag(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(c_2.class, protobufTag2);
        VALUE_FIELD = FieldDescriptor.builder("value").withProperty(protobufTag2).build();
        // The encoder addValue hands each Map.Entry to.
        ENTRY_ENCODER = new s9.a_2(1);
    }

    /**
     * The given byte stream becomes the initial output.
     */
    public ProtobufDataEncoderContext(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap map, ObjectEncoder fallback) {
        this.objectEncoders = hashMap;
        this.valueEncoders = map;
        this.fallbackEncoder = fallback;
        this.output = byteArrayOutputStream;
    }

    /**
     * Reads the field number from the descriptor's c_2 property, which must be a ProtobufTag; a
     * descriptor without one throws EncodingException.
     */
    public static int tagOf(FieldDescriptor descriptor) {
        c_2 protobuf = (c_2) descriptor.getProperty(c_2.class);
        if (protobuf != null) {
            return ((ProtobufTag) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // Encodes the object once to measure its length, then writes the length-delimited field.
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        // W is reset to 0 and read back after encoding as the byte length of the nested value.
        u_2 counter = new u_2(3);
        counter.W = 0L;
        long length;
        try {
            OutputStream previous = this.output;
            this.output = counter;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restored in finally so an encoder failure never leaves the measuring stream
                // installed as output.
                this.output = previous;
            }
            length = counter.W;
        } catch (Throwable th) {
            try {
                counter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        counter.close();
        // With skipDefault, a nested value that encodes to zero bytes is omitted entirely;
        // otherwise its key and a zero length are still written.
        if (skipDefault && length == 0L) {
            return;
        }
        // Wire type 2 marks a length-delimited field; for tag 3 the key byte is 3 << 3 | 2 = 26.
        writeVarInt32(tagOf(descriptor) << 3 | 2);
        writeVarInt64(length);
        // The encoder runs a second time into the real output, so it must write the same bytes as
        // the first run or the length prefix will not match.
        encoder.encode(obj, this);
    }

    // Writes the value as a base-128 varint.
    public final void writeVarInt64(long value) throws IOException {
        // Example: 300 is written as 172 (300 & 127 = 44, plus the 128 continuation bit) then 2
        // (300 >>> 7); a negative long always takes ten bytes.
        while (((-128) & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    // Writes the value as a base-128 varint.
    public final void writeVarInt32(int value) throws IOException {
        // The unsigned shift empties a negative int after 32 bits, so -1 takes five bytes here.
        while ((value & (-128)) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    /**
     * Varint field with wire type 0; with skipDefault, a zero is not written at all.
     */
    public final void addInt(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        c_2 protobuf = (c_2) descriptor.getProperty(c_2.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarInt32(((ProtobufTag) protobuf).tag << 3);
        writeVarInt32(value);
    }

    @Override
    public final q9.e_2 a(FieldDescriptor descriptor, long value) throws IOException {
        // Zero is always skipped here, with no flag to keep it.
        if (value == 0) {
            return this;
        }
        c_2 protobuf = (c_2) descriptor.getProperty(c_2.class);
        if (protobuf != null) {
            writeVarInt32(((ProtobufTag) protobuf).tag << 3);
            writeVarInt64(value);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void addValue(FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        // A null value writes nothing, even as a collection element.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence sequence = (CharSequence) obj;
            // The length prefix is the UTF-8 byte count, not the char count: "é" is one char but
            // two bytes.
            if (!skipDefault || sequence.length() != 0) {
                writeVarInt32(tagOf(descriptor) << 3 | 2);
                byte[] bytes = sequence.toString().getBytes(UTF_8);
                writeVarInt32(bytes.length);
                this.output.write(bytes);
            }
        } else if (obj instanceof Collection) {
            // Elements are written as repeated fields under the same tag, with skipDefault false
            // so zeros and empty strings in a list are kept.
            for (Object element : (Collection) obj) {
                addValue(descriptor, element, false);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes its own nested field, written even when it encodes to zero
                // bytes.
                encodeNested(ENTRY_ENCODER, descriptor, entry, false);
            }
        } else if (obj instanceof Double) {
            // Double and Float are tested before the general Number case, so they keep their
            // fixed-width forms.
            double doubleValue = (Double) obj;
            // -0.0 compares equal to 0.0, so it is skipped too when skipDefault is set.
            if (!skipDefault || doubleValue != 0.0) {
                // Wire type 1 followed by eight little-endian bytes.
                writeVarInt32(tagOf(descriptor) << 3 | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
        } else if (obj instanceof Float) {
            float floatValue = (Float) obj;
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5 followed by four little-endian bytes.
                writeVarInt32(tagOf(descriptor) << 3 | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        } else if (obj instanceof Number) {
            // Any other Number, such as Integer, Long, Short or Byte, is widened to long and
            // written as a varint.
            long longValue = ((Number) obj).longValue();
            if (!skipDefault || longValue != 0L) {
                c_2 protobuf = (c_2) descriptor.getProperty(c_2.class);
                if (protobuf == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }
                writeVarInt32(((ProtobufTag) protobuf).tag << 3);
                writeVarInt64(longValue);
            }
        } else if (obj instanceof Boolean) {
            // true and false become 1 and 0, so false is skipped when skipDefault is set.
            addInt(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!skipDefault || bytes.length != 0) {
                writeVarInt32(tagOf(descriptor) << 3 | 2);
                writeVarInt32(bytes.length);
                this.output.write(bytes);
            }
        } else {
            // Lookup order is object encoders, then value encoders, then enum handling, then the
            // fallback encoder.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, descriptor, obj, skipDefault);
                return;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // The shared context is reset with this descriptor and skipDefault before the
                // value encoder runs.
                b0_2 context = this.valueContext;
                context.b = false;
                context.d = descriptor;
                context.c = skipDefault;
                valueEncoder.encode(obj, context);
                return;
            }
            if (obj instanceof ProtoEnumValue) {
                // Enums pass skipDefault true even from inside a collection, so a number of 0 is
                // never written.
                addInt(descriptor, ((ProtoEnumValue) obj).number, true);
                return;
            }
            if (obj instanceof Enum) {
                // Plain enums use their ordinal, so reordering the enum constants changes the
                // encoded numbers.
                addInt(descriptor, ((Enum) obj).ordinal(), true);
                return;
            }
            // Anything unmatched is measured and written as a nested message by the fallback
            // encoder.
            encodeNested(this.fallbackEncoder, descriptor, obj, skipDefault);
        }
    }

    @Override
    public final q9.e_2 d(FieldDescriptor descriptor, Object obj) throws IOException {
        // Public entry point that always skips defaults, so zero numbers, empty strings and empty
        // byte arrays are left out.
        addValue(descriptor, obj, true);
        return this;
    }
}
