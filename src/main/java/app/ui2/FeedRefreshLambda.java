/*
 * Defers a planActionButton call. It stores the click callback, a long color value, the enabled
 * and loading flags and the label, and on invoke passes them on with the composer and a flag word
 * built from 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FeedRefreshLambda implements Function2 {
    public final Function0 onClick;
    public final long color;
    public final boolean enabled;
    public final boolean loading;
    public final String label;

    public FeedRefreshLambda(Function0 onClick, long color, boolean enabled, boolean loading, String label,
            int changed) {
        this.onClick = onClick;
        this.color = color;
        this.enabled = enabled;
        this.loading = loading;
        this.label = label;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only bit 0 is supplied, whatever changed value the constructor was given.
        int flags = ComposerUtils.updateChangedFlags(1);
        PaywallScreenKt.planActionButton(onClick, color, enabled, loading, label, composer, flags);
        return Unit.INSTANCE;
    }
}
