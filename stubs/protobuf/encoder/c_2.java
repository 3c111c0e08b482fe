// Stand-in for firebase-encoders-proto's @Protobuf annotation type as R8 shrank it (protobuf.encoder.c_2): the copied ProtobufTag implements only Annotation's members and the copy reads its tag field directly, so it can't implement the real annotation (tag(), intEncoding()).
package protobuf.encoder;

import java.lang.annotation.Annotation;

public interface c_2 extends Annotation {
}
