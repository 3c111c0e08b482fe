// Stand-in for two lambdas of firebase-encoders-proto (private in the library) that R8 grouped as s9.a_2 with an int tag: 1 ProtobufDataEncoderContext's map-entry encoder, 2 ProtobufEncoder.Builder's default fallback encoder (as h9.j0_2.c).
package s9;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements ObjectEncoder {
    public final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        if (tag == 1) {
            // A map entry is a nested message: key as field 1, value as field 2, with the
            // descriptors the encoding context declares (KEY_FIELD, VALUE_FIELD).
            Map.Entry entry = (Map.Entry) value;
            ctx.add(descriptor(ctx, "KEY_FIELD"), entry.getKey());
            ctx.add(descriptor(ctx, "VALUE_FIELD"), entry.getValue());
        } else {
            ((ObjectEncoder) h9.j0_2.c).encode(value, ctx);
        }
    }

    private static FieldDescriptor descriptor(ObjectEncoderContext ctx, String name) throws IOException {
        try {
            return (FieldDescriptor) ctx.getClass().getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new EncodingException("No " + name + " in " + ctx.getClass().getName(), e);
        }
    }
}
