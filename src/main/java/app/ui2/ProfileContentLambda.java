/*
 * Replays an InboxItemCard call with the stored count, title, long time value, highlight flag,
 * subtitle and action callback. Flags are built from the constant 385, and defaultFlags passes
 * through unchanged as the last argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProfileContentLambda implements Function2 {
    public final int count;
    public final String title;
    public final long time;
    public final boolean highlighted;
    public final String subtitle;
    public final Function1 onAction;
    public final int defaultFlags;

    public ProfileContentLambda(int count, String title, long time, boolean highlighted, String subtitle,
            Function1 onAction, int changed, int defaultFlags) {
        this.count = count;
        this.title = title;
        this.time = time;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // 385 is 256 + 128 + 1, so bits 0, 7 and 8 are set in the value handed to
        // updateChangedFlags. The captured changed value plays no part in it.
        int flags = ComposerUtils.updateChangedFlags(385);
        InboxScreenKt.InboxItemCard(count, title, time, highlighted, subtitle, onAction, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
