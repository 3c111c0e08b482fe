/*
 * Replays FocusScreenKt.CoinBadge in a column scope for a coin event, forwarding the captured
 * changed bits with bit 0 set. kind selects between two switch cases, but both call CoinBadge with
 * the same arguments, so kind does not change the output.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.buddy.FocusCoinEvent;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateNavigationLambda implements Function2 {
    public final int kind;
    public final ColumnScope scope;
    public final FocusCoinEvent event;
    public final int changed;

    public StateNavigationLambda(ColumnScope scope, FocusCoinEvent event, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.event = event;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = kind;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0:
                {
                    // For example, a captured changed value of 4 becomes 5 before the flags are
                    // derived.
                    int flags = ComposerUtils.updateChangedFlags(changed | 1);
                    FocusScreenKt.CoinBadge(scope, event, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(changed | 1);
                    FocusScreenKt.CoinBadge(scope, event, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
