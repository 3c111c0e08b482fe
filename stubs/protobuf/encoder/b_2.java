// Renamed com.google.firebase.encoders.proto.Protobuf.IntEncoding (protobuf.encoder.b_2): the field is the real enum constant.
package protobuf.encoder;

import com.google.firebase.encoders.proto.Protobuf;

public final class b_2 {
    private b_2() {}

    /** Protobuf.IntEncoding.DEFAULT. */
    public static final Protobuf.IntEncoding DEFAULT = Protobuf.IntEncoding.DEFAULT;
}
