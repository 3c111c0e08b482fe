/*
 * A Compose content lambda that, whenever its body executes, reads the AppUiState held in state
 * and picks one nullable text field by kind. The text goes through ErrorMessages.localizeMessage
 * with the resolver, and the resulting string goes with the composer to o2.n0.b. The error branch
 * falls back to a localized generic message, while the two notice branches fall back to an empty
 * string.
 */
package app.buddy;

import app.util2.ErrorMessages;
import app.util2.LocaleText;

/**
 * Shows text read from AppUiState on every call: kind 0 reads errorMessage, kind 1 reads
 * gachaNotice, and any other kind reads settingsNotice. When the raw text is null, localizeMessage
 * is never called.
 */
public final class ErrorMessageContent implements kotlin.jvm.functions.Function2 {

/**
 * Fixed at construction; 0 and 1 select their own branches, and every other value shares the
 * settings branch.
 */
public final int kind;
/**
 * Read through getValue inside the body, so each executed pass sees the latest AppUiState.
 */
public final androidx.compose.runtime.MutableState state;
public final kotlin.jvm.functions.Function1 resolver;

public ErrorMessageContent(int kind, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 resolver) {
    this.kind = kind;
    this.state = state;
    this.resolver = resolver;
}

@Override
public final Object invoke(Object p1, Object p2) {
    switch (kind) {
        case 0: {
            androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) p1;
            int changed = (Integer) p2;
            // Runs the body unless the low two bits of changed equal 2 and the composer allows
            // skipping; for example, changed 2 passes false and may skip, while changed 0 or 1
            // passes true and always runs.
            if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                String dynamicText = ((AppUiState) state.getValue()).errorMessage;
                String message;
                // Short-circuit order means localizeMessage runs only for non-null text, and a
                // null result from it also lands on the default.
                if (dynamicText == null || (message = ErrorMessages.localizeMessage(dynamicText, resolver)) == null) {
                    message = LocaleText.localize("发生错误", "Something went wrong");
                }
                o2.n0.b(
                    message, null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, it, 0, 0, 262142
                );
            } else {
                it.skipToGroupEnd();
            }
            return ed.h0_2.a;
        }
        case 1: {
            androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) p1;
            int changed = (Integer) p2;
            if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                String dynamicText = ((AppUiState) state.getValue()).getGachaNotice();
                String o = (dynamicText != null) ? ErrorMessages.localizeMessage(dynamicText, resolver) : null;
                o2.n0.b(
                    o == null ? "" : o, null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, it, 0, 0, 262142
                );
            } else {
                it.skipToGroupEnd();
            }
            return ed.h0_2.a;
        }
        default: {
            androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) p1;
            int changed = (Integer) p2;
            if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                String dynamicText = ((AppUiState) state.getValue()).getSettingsNotice();
                String o = (dynamicText != null) ? ErrorMessages.localizeMessage(dynamicText, resolver) : null;
                o2.n0.b(
                    o == null ? "" : o, null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, it, 0, 0, 262142
                );
            } else {
                it.skipToGroupEnd();
            }
            return ed.h0_2.a;
        }
    }
}
}
