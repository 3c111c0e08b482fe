// Stand-in for firebase-encoders' EncoderConfig as R8 shrank it (r9.a_2: only registerEncoder(type, ObjectEncoder), as a); the copies that implement it (ProtobufConfigured, TaggedHolder) have just that member.
package r9;

import com.google.firebase.encoders.ObjectEncoder;

public interface a_2 {
    /** registerEncoder(type, encoder): the encoder for objects of exactly that class. */
    a_2 a(Class<?> type, ObjectEncoder<?> encoder);
}
