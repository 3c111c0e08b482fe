/*
 * Restart callback that Compose runs to recompose a ConversationHost's content alone. Invoking it
 * calls renderContent again with the stored host and action. Both variant values take the same
 * path.
 */
package app.ui.composeui;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableRunner implements Function2 {
    public final int variant;
    public final ConversationHost host;
    public final Function0 action;

    public ComposableRunner(ConversationHost host, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags passed on are computed from the constant 7 through updateChangedFlags, not
        // taken from the caller's changed argument.
        int M = ComposerUtils.updateChangedFlags(7);
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                this.host.renderContent(this.action, (Composer) composer, M);
                break;
            default:
                this.host.renderContent(this.action, (Composer) composer, M);
                break;
        }
        return Unit.INSTANCE;
    }
}
