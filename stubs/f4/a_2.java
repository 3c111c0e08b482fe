// Renamed Compose UI InlineClassHelperKt (androidx.compose.ui.internal, R8 name f4.a_2): b = throwIllegalStateException, handing on to the real function.
package f4;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class a_2 {
    private a_2() {}

    /** throwIllegalStateException(message) */
    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
