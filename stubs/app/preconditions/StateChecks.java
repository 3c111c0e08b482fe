// Renamed androidx.compose.foundation.internal.InlineClassHelperKt (app.preconditions.StateChecks): fail hands on to its throwIllegalArgumentException.
package app.preconditions;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class StateChecks {
    private StateChecks() {}

    /** throwIllegalArgumentException(message): a failed requirePrecondition. */
    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
