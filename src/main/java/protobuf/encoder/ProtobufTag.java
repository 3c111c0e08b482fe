/*
 * Runtime implementation of the c_2 annotation interface that carries a protobuf field number,
 * with the int encoding fixed at b_2.DEFAULT.
 */
package protobuf.encoder;

import protobuf.encoder.b_2;
import protobuf.encoder.c_2;

public final class ProtobufTag implements c_2 {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return c_2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality comes down to the tag; the other object is read as a ProtobufTag once it
            // passes the c_2 check.
            if (!(obj instanceof c_2) || this.tag != ((ProtobufTag) obj).tag || !b_2.DEFAULT.equals(b_2.DEFAULT)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both constant terms are fixed, so the hash varies only with tag.
        return (b_2.DEFAULT.hashCode() ^ 2041407134) + (this.tag ^ 14552422);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + b_2.DEFAULT + ")";
    }
}
