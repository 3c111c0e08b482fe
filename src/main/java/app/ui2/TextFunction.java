/*
 * Restart lambda for FocusComposables.showTimedSurface that captures a key, click callback,
 * duration, enabled flag and style and replays the call on the composer it receives.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFunction implements Function2 {
    public final String key;

    public final Function0 onClick;

    public final long duration;

    public final boolean enabled;

    public final int style;

    /**
     * Neither trailing integer after style is kept; invoke always passes the fixed flag word 24961
     * through updateChangedFlags instead.
     */
    public TextFunction(String str, Function0 thunk, long duration, boolean z, int i, int i2) {
        this.key = str;
        this.onClick = thunk;
        this.duration = duration;
        this.enabled = z;
        this.style = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        int changed = ComposerUtils.updateChangedFlags(24961);
        FocusComposables.showTimedSurface(this.key, this.onClick, this.duration, this.enabled, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
