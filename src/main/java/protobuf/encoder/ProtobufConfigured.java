/*
 * Shares one DEFAULT_CONFIG instance, an s9.a_2 built with argument 2.
 */
package protobuf.encoder;

public abstract class ProtobufConfigured implements r9.a_2 {
    public static final s9.a_2 DEFAULT_CONFIG = new s9.a_2(2);
}
