// Renamed firebase-encoders-proto Protobuf annotation as AtProtobuf builds it (its ProtobufImpl is private): a Protobuf of the given tag with the default int encoding, made with new as the encoders' registrations write it.
package app.lifecycle;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

public final class RegistryUtils implements Protobuf {
    private final int tag;

    public RegistryUtils(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    /** As the annotation contract asks: equal to any Protobuf with the same tag and encoding. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Protobuf)) return false;
        Protobuf that = (Protobuf) other;
        return tag == that.tag() && intEncoding().equals(that.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding().hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding() + ")";
    }
}
