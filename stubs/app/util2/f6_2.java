// Renamed coil3.network.internal.UtilsKt (R8 name app.util2.f6_2; Kotlin-internal in coil-network-core, public in its bytecode): a = readBuffer, handing on to the real function with the caller's continuation.
package app.util2;

import coil3.network.NetworkResponseBody;
import coil3.network.internal.UtilsKt;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f6_2 {
    private f6_2() {}

    /** readBuffer(body): the whole body in an okio Buffer */
    public static Object a(NetworkResponseBody body, Continuation continuation) {
        return UtilsKt.readBuffer(body, continuation);
    }
}
