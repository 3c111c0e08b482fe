// Renamed androidx.compose.foundation.layout.internal.InlineClassHelperKt (app.requirements.ArgumentChecks): fail hands on to its throwIllegalArgumentException.
package app.requirements;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** throwIllegalArgumentException(message): a failed requirePrecondition, as RowScope.weight checks its weight. */
    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
