package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.ActiveFocus
import app.buddy.BuddyMatchState
import app.model.Outfit
import app.model.ProfilePayload
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.scene.PixelDismissOverlay
import app.theme.AppTheme
import app.util2.LocaleText

// The buddy screens MainScreen shows, in their lowered form (composer, changed). The room, match, gift
// and item models reach them as the main state holds them; they are shown by their own text.

@Composable
private fun Line(text: String, size: Int = 13, secondary: Boolean = false, modifier: Modifier = Modifier) =
    Text(text, modifier, color = if (secondary) AppTheme.textSecondary else AppTheme.textColor, fontSize = AppTheme.scaled(size).sp)

/** A centred dialog card over a scrim; a tap outside runs [onDismiss]. */
@Composable
private fun DialogCard(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    PixelDismissOverlay(onDismiss) {
        Column(
            Modifier.align(Alignment.Center).padding(24.dp).background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable(enabled = false) {}.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) { content() }
    }
}

/**
 * The buddy room the focus runs in (ChatComponents.ChatScreen, whose restart lambda ScreenLambda3 takes the
 * same arguments): the buddy session, the running focus, its coin event and exp events, the profile, outfit
 * and user id, the companions, membership, and the chat, leave, background, encounter, happiness and paywall
 * callbacks.
 */
fun MatchScreen(
    room: Any?, match: Any?, chat: Any?, chatMessages: List<*>?, session: Any?, equippedSkin: Any?, userId: String?,
    skinEffects: List<*>?, isSubscribed: Boolean, onSend: Function1<*, *>, onLeave: Function0<*>, onReady: Function0<*>,
    onFirstAction: Function3<*, *, *, *>, onSecondAction: Function3<*, *, *, *>, onReact: Function1<*, *>,
    onShowPaywall: Function0<*>, composer: Composer, changed: Int,
) = ChatComponents.ChatScreen(
    match, room as ActiveFocus, chat, chatMessages.orEmpty(), session as ProfilePayload, equippedSkin as Outfit?, userId.orEmpty(),
    skinEffects.orEmpty(), isSubscribed, onSend, onLeave, onReady, onFirstAction, onSecondAction, onReact, onShowPaywall, composer, changed,
)

/** The channel picker of a buddy walk (ChatComponents.ChatSelection): the session, busy, the channel callback and close. */
fun MatchTab(match: Any?, busy: Boolean, onMatchAction: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) =
    ChatComponents.ChatSelection(match, busy, onMatchAction, onClose, composer, changed)

/**
 * The match sheet (ChatComponents.MatchMenu, replayed by NavigationLambda with the same arguments): the
 * match state, random match, making the own code, joining a friend's code, and close.
 */
fun MessageBannerHost(
    buddyMatch: Any?, onClick: Function0<*>, onDismiss: Function0<*>, onAction: Function1<*, *>, onShown: Function0<*>,
    composer: Composer, changed: Int,
) = ChatComponents.MatchMenu(buddyMatch as BuddyMatchState, onClick, onDismiss, onAction, onShown, composer, changed)

/**
 * The equipment a focus rewarded (ScreensKt.resultPanel): keep, discard or extract go to [onSend] as the
 * choice; [gachaExtractQuota] is the week's extract quota, which [onDismiss] loads.
 */
fun GiftDialog(
    gift: app.model.FocusEquipReward, session: app.model.ProfilePayload, assets: Map<*, *>, equippedSkin: app.model.Outfit?,
    skinEffects: List<*>, gachaExtractQuota: app.model.GachaExtractQuota?, onSend: Function1<*, *>, onShowPaywall: Function0<*>, onDismiss: Function0<*>,
    composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    DialogCard({}) {
        ScreensKt.resultPanel(
            gift, session, assets, equippedSkin, skinEffects, gachaExtractQuota, onSend, onShowPaywall, onDismiss,
            androidx.compose.runtime.currentComposer, 0,
        )
    }
}

/**
 * The time away from a running focus (MainScreen's away-focus decision): count it ([onAccept], the
 * members' full timing) or not ([onDecline]); [name] is the last settle error. Both wait while [busy].
 */
fun InviteDialog(busy: Boolean, name: Any?, onAccept: Function0<*>, onDecline: Function0<*>, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        DialogCard({}) {
            Line(LocaleText.localized("刚刚离开了一会儿"), 16)
            Line(LocaleText.localized("离开的时间要算进这次专注吗？"), 13)
            if (name != null) Line(name.toString(), 11, secondary = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton({ onDecline.invoke() }, Modifier.weight(1f), AppTheme.secondary, !busy) { Line(LocaleText.localized("不算")) }
                PixelButton({ onAccept.invoke() }, Modifier.weight(1f), AppTheme.primary, !busy) { Line(LocaleText.localized("算进去")) }
            }
        }
    }

/** A focus that reached its time cap: settle it ([onDismiss]); [name] is the last error. The button waits while [busy]. */
fun InviteResultDialog(busy: Boolean, name: Any?, onDismiss: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    DialogCard({}) {
        Line(LocaleText.localized("专注时长已到上限"), 15)
        if (name != null) Line(name.toString(), 11, secondary = true)
        PixelButton({ onDismiss.invoke() }, Modifier.fillMaxWidth(), AppTheme.primary, !busy) { Line(LocaleText.localized("结算")) }
    }
}

/** The loading mark under the top bar. */
fun LoadingIndicator(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), color = AppTheme.primary, strokeWidth = 3.dp)
    }
}

/**
 * The starter gift just opened (StarterGiftSheet): its items with the styles by id; both buttons wait while
 * [busy]. MainScreen's onDismiss (equipStarterGift) is the sheet's onDismiss, which its panel's wear-all runs;
 * onConfirm (dismissStarterGift) is the callback its store-in-bag runs.
 */
@Suppress("UNCHECKED_CAST")
fun NewItemsDialog(newItems: Any, assets: Any?, busy: Boolean, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
    StarterGiftComponents.StarterGiftSheet(
        newItems as List<app.model.GachaRolledItem>, assets as Map<String, app.model.EquipmentStyle>, busy, onConfirm, onDismiss, composer, changed,
    )
