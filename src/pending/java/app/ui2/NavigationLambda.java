package app.ui2;

import app.buddy.BuddyMatchState;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;

/**
 * Replays one MatchMenu call with the composer it receives. The changed constructor argument is
 * not kept.
 */
public final class NavigationLambda implements Function2 {
    // Selects which branch invoke() runs.
    public final int variant;
    public final BuddyMatchState matchState;
    public final ActionCallback onConfirm;
    public final ActionCallback onCancel;
    public final Function1 onSelect;
    public final ActionCallback onClose;


    public NavigationLambda(BuddyMatchState matchState, ActionCallback onConfirm, ActionCallback onCancel, Function1 onSelect, ActionCallback onClose, int changed, int variant) {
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
        // Both branches make the identical call, so variant does not change what renders.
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
