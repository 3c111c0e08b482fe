/*
 * Defers a TimerLabel call. It keeps a long time value, a label and an active flag, and on invoke
 * passes them with the composer and flags built from 1, without reading the constructor's changed
 * value or invoke's second argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VersionCheckLambda implements Function2 {
    public final long time;
    public final String label;
    public final boolean active;

    public VersionCheckLambda(int changed, long time, String label, boolean active) {
        this.time = time;
        this.label = label;
        this.active = active;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = ComposerUtils.updateChangedFlags(1);
        FocusScreenKt.TimerLabel(time, label, active, composer, flags);
        return Unit.INSTANCE;
    }
}
