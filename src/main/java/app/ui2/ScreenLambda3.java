/*
 * Runs ChatComponents.ChatScreen again with sixteen captured values: the buddy session, active
 * focus, coin event, wishlist, avatar payload, outfit, background effect, chat messages, sending
 * flag and seven callbacks. Each invoke takes the Composer from its first argument, passes the
 * values in their constructor order, and returns Unit. Nothing is recomputed between calls, so
 * every run sees the values as they were captured.
 */
package app.ui2;

import app.buddy.ActiveFocus;
import app.buddy.BuddySession;
import app.buddy.FocusCoinEvent;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;

public final class ScreenLambda3 implements Function2 {
    public final BuddySession $buddySession;
    public final ActiveFocus $active;
    public final FocusCoinEvent $coinResult;
    public final List $wishlistItems;
    public final ProfilePayload $avatarState;
    public final Outfit $outfitState;
    public final String $backgroundEffect;
    /**
     * Typed as Object but only ever assigned from the constructor's List parameter, so the List
     * cast in invoke always holds.
     */
    public final Object $chatMessages;
    public final boolean $isSending;
    public final Function1 $onQuickMessage;
    public final Function0 $onProactiveMessage;
    public final Function0 $onFocusEnd;
    public final Function3 $onAvatarLongPress;
    public final Function3 $onBackgroundLongPress;
    public final Function1 $onEditAvatar;
    public final Function0 $onBack;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        // The flag word is built from the fixed constant 294913 on every call; no captured value
        // feeds into it. Any change to the parameter order here must match ChatScreen's own list
        // exactly.
        ChatComponents.ChatScreen(this.$buddySession, this.$active, this.$coinResult, this.$wishlistItems, this.$avatarState, this.$outfitState, this.$backgroundEffect, (List) this.$chatMessages, this.$isSending, this.$onQuickMessage, this.$onProactiveMessage, this.$onFocusEnd, this.$onAvatarLongPress, this.$onBackgroundLongPress, this.$onEditAvatar, this.$onBack, $composer2, ComposerUtils.updateChangedFlags(294913));
        return Unit.INSTANCE;
    }

    /**
     * Each parameter is stored in the field of the same name.
     */
    public ScreenLambda3(BuddySession $buddySession, ActiveFocus $active, FocusCoinEvent $coinResult, List $wishlistItems, ProfilePayload $avatarState, Outfit $outfitState, String $backgroundEffect, List $chatMessages, boolean $isSending, Function1 $onQuickMessage, Function0 $onProactiveMessage, Function0 $onFocusEnd, Function3 $onAvatarLongPress, Function3 $onBackgroundLongPress, Function1 $onEditAvatar, Function0 $onBack, int $changed1) {
        this.$buddySession = $buddySession;
        this.$active = $active;
        this.$coinResult = $coinResult;
        this.$wishlistItems = $wishlistItems;
        this.$avatarState = $avatarState;
        this.$outfitState = $outfitState;
        this.$backgroundEffect = $backgroundEffect;
        this.$chatMessages = $chatMessages;
        this.$isSending = $isSending;
        this.$onQuickMessage = $onQuickMessage;
        this.$onProactiveMessage = $onProactiveMessage;
        this.$onFocusEnd = $onFocusEnd;
        this.$onAvatarLongPress = $onAvatarLongPress;
        this.$onBackgroundLongPress = $onBackgroundLongPress;
        this.$onEditAvatar = $onEditAvatar;
        this.$onBack = $onBack;
    }
}
