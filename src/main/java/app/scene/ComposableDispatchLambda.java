/*
 * One Function2 class serving four composables. Each constructor fixes a kind code and stores its
 * arguments in the shared payload, label, callback, flag and changed slots. invoke switches on
 * kind, casts the slots back and calls ItemSlot, SceneOverlay.renderOverlay,
 * ChatComponents.ChatMessageSheet or InfoPanel.show. The slot meanings differ per kind, so a
 * constructor and its invoke branch must be changed together.
 */
package app.scene;

import java.util.List;

import app.audio.FocusAudioPlayer;
import app.model.InventoryItem;
import app.ui2.ChatComponents;
import app.ui2.InfoPanel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * 0 is the item slot, 1 the overlay, 2 the chat sheet and 3 the info panel; any value outside
     * 0 to 2 falls to the info panel branch.
     */
    public final int kind;
    public final Object payload;
    public final Object label;
    public final Function callback;
    public final int changed;
    public final boolean flag;

    /**
     * For kind 3, changed is a regular argument of InfoPanel.show rather than a change mask, and
     * invoke passes it through unaltered.
     */
    public ComposableDispatchLambda(String message, int changed, boolean flag, String actionLabel, Function0 onAction, int unusedBits) {
        this.kind = 3;
        this.payload = message;
        this.changed = changed;
        this.flag = flag;
        this.label = actionLabel;
        this.callback = onAction;
    }

    public ComposableDispatchLambda(InventoryItem item, androidx.compose.ui.Modifier modifier, boolean flag, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.kind = 0;
        this.payload = item;
        this.label = modifier;
        this.flag = flag;
        this.callback = content;
        this.changed = changed;
    }

    public ComposableDispatchLambda(FocusAudioPlayer audio, boolean dismissed, Function0 onTap, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.payload = audio;
        this.flag = dismissed;
        // In kind 1, label holds the tap callback rather than text, and callback holds onDismiss;
        // invoke casts both to Function0 in that order.
        this.label = onTap;
        this.callback = onDismiss;
        this.changed = changed;
    }

    public ComposableDispatchLambda(List items, boolean showHeader, kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 2;
        this.payload = items;
        this.flag = showHeader;
        this.callback = onAction;
        this.label = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        switch (kind) {
            case 0:
                // For kinds 0 to 2, bit 1 is ORed into the stored mask before it goes through
                // r2.p_2.M.
                PixelComposablesKt.ItemSlot((InventoryItem) payload, (androidx.compose.ui.Modifier) label, flag, (androidx.compose.runtime.internal.ComposableLambda) callback, composer, r2.p_2.M(this.changed | 1));
                break;
            case 1:
                SceneOverlay.renderOverlay((FocusAudioPlayer) payload, flag, (Function0) label, (Function0) callback, composer, r2.p_2.M(this.changed | 1));
                break;
            case 2:
                ChatComponents.ChatMessageSheet((List) payload, flag, (kotlin.jvm.functions.Function1) callback, (androidx.compose.ui.Modifier) label, composer, r2.p_2.M(this.changed | 1));
                break;
            default:
                // The info panel branch does not use the stored field as a mask, because it was
                // already passed as the second argument; it always hands the fixed 24583 to
                // r2.p_2.M.
                InfoPanel.show((String) payload, this.changed, flag, (String) label, (Function0) callback, composer, r2.p_2.M(24583));
                break;
        }
        return Unit.INSTANCE;
    }
}
