// Stand-in for transport-runtime's LogEventDropped.Reason as the app's copy of its scheduling code reads it (the number as a field): the same values and numbers.
package transport.proto;

public enum ProtoEnumValue {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int number;

    ProtoEnumValue(int number) {
        this.number = number;
    }
}
