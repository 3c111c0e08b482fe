/*
 * Restart lambda for FocusScreenKt.TextActionButton: it keeps the label, id, action, modifier and
 * changed flags from one call, and when Compose invokes it with a composer it calls the same
 * composable again with those stored values.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableFunction implements Function2 {
    public final String label;

    public final long id;

    public final Function0 action;

    public final Modifier icon;

    public final int flags;

    public ComposableFunction(String str, long j, Function0 thunk, Modifier modifier2, int i) {
        this.label = str;
        this.id = j;
        this.action = thunk;
        this.icon = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer1 = (Composer) composer;
        ((Number) obj).intValue();
        // Setting the low bit marks the replay as forced, so stored arguments are not treated as
        // unchanged.
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        FocusScreenKt.TextActionButton(this.label, this.id, this.action, this.icon, composer1, changed);
        return Unit.INSTANCE;
    }
}
