// Renamed coil3.network.internal.UtilsKt (app.util2.DataSourceLoader, as the app's copy of readBuffer's continuation re-enters it; f6_2 is the same class under its R8 name): load = readBuffer, handing on to the real function with the caller's continuation.
package app.util2;

import coil3.network.NetworkResponseBody;
import coil3.network.internal.UtilsKt;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataSourceLoader {
    private DataSourceLoader() {}

    /** readBuffer(body): the whole body in an okio Buffer */
    public static Object load(NetworkResponseBody body, Continuation continuation) {
        return UtilsKt.readBuffer(body, continuation);
    }
}
