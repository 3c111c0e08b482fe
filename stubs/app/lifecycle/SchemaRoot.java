// Stands for the key type of the encoders' property maps: firebase-encoders-proto keys them by the Protobuf annotation class (Protobuf.class), which Java can't name as SchemaRoot. The registrations only build these maps, so a plain marker type serves as the key.
package app.lifecycle;

public interface SchemaRoot {
}
