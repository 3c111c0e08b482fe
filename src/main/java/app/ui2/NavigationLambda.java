/*
 * Repeats ChatComponents.MatchMenu with a captured match state and four callbacks whenever a
 * composer invokes it with a Composer and an Integer flag.
 */
package app.ui2;

import app.buddy.BuddyMatchState;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NavigationLambda implements Function2 {
    // Selects which branch invoke() runs.
    public final int variant;
    public final BuddyMatchState matchState;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onSelect;
    public final Function0 onClose;


    /**
     * changed is not stored. Every call passes updateChangedFlags(1) instead, so the caller's bits
     * never reach MatchMenu.
     */
    public NavigationLambda(BuddyMatchState matchState, Function0 onConfirm, Function0 onCancel, Function1 onSelect, Function0 onClose, int changed, int variant) {
        this.variant = variant;
        this.matchState = matchState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Variant 0 and every other value make the identical call with the same arguments, so the
        // variant does not affect what is drawn.
        switch (this.variant) {
            case 0:
                ChatComponents.MatchMenu(this.matchState, this.onConfirm, this.onCancel, this.onSelect, this.onClose, composer, ComposerUtils.updateChangedFlags(1));
                break;
            default:
                ChatComponents.MatchMenu(this.matchState, this.onConfirm, this.onCancel, this.onSelect, this.onClose, composer, ComposerUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
