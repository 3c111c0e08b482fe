/*
 * Restart lambda that redraws OfflineScreen.Content with the source, two booleans and four
 * callbacks captured at construction. It uses the Composer it is invoked with, and the changed
 * mask comes from the stored flags, not from the int argument.
 */
package app.ui2;

import app.buddy.ActiveOfflineFocus;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DetailContentAction implements Function2 {
    public final ActiveOfflineFocus source;
    public final boolean expanded;
    public final boolean visible;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onStop;
    public final Function0 onRetry;
    /**
     * Changed mask saved from the first call. invoke sets its low bit and normalizes it with
     * updateChangedFlags before Content receives it.
     */
    public final int flags;

    public DetailContentAction(ActiveOfflineFocus activeOfflineFocus, boolean z, boolean z2, Function1 function1, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int i) {
        this.source = activeOfflineFocus;
        this.expanded = z;
        this.visible = z2;
        this.onSelect = function1;
        this.onBack = actionCallback;
        this.onStop = actionCallback2;
        this.onRetry = actionCallback3;
        this.flags = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments reach Content in the same order the constructor took them.
        OfflineScreen.Content(this.source, this.expanded, this.visible, this.onSelect, this.onBack, this.onStop, this.onRetry, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
