package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BuddyChatMessage
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.scene.PixelDismissOverlay
import app.theme.AppTheme
import app.util2.LocaleText

// The buddy screens MainScreen shows, in their lowered form (composer, changed). The room, match, gift
// and item models reach them as the main state holds them; they are shown by their own text.

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.call(value: Any?) = (this as Function1<Any?, Any?>).invoke(value)

@Suppress("UNCHECKED_CAST")
private fun Function3<*, *, *, *>.call(a: Any?, b: Any?, c: Any?) = (this as Function3<Any?, Any?, Any?, Any?>).invoke(a, b, c)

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
 * The room with a running match: the match and room lines, the chat (own messages marked), the input that
 * sends a line, reactions, ready, the two match actions (each given room, match and the user id), the
 * paywall for non-subscribers' extras, and leave.
 */
fun MatchScreen(
    room: Any?, match: Any?, chat: Any?, chatMessages: List<*>?, session: Any?, equippedSkin: Any?, userId: String?,
    skinEffects: List<*>?, isSubscribed: Boolean, onSend: Function1<*, *>, onLeave: Function0<*>, onReady: Function0<*>,
    onFirstAction: Function3<*, *, *, *>, onSecondAction: Function3<*, *, *, *>, onReact: Function1<*, *>,
    onShowPaywall: Function0<*>, composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    var draft by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(AppTheme.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Line(match.toString(), 14)
                Line(room.toString(), 11, secondary = true)
            }
            PixelButton({ onLeave.invoke() }, Modifier, AppTheme.danger) { Line(LocaleText.localized("离开")) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PixelButton({ onReady.invoke() }, Modifier.weight(1f), AppTheme.primary) { Line(LocaleText.localized("准备")) }
            PixelButton({ onFirstAction.call(room, match, userId) }, Modifier.weight(1f), AppTheme.secondary) { Line("A") }
            PixelButton({ onSecondAction.call(room, match, userId) }, Modifier.weight(1f), AppTheme.secondary) { Line("B") }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(chatMessages.orEmpty()) { message ->
                val own = message is BuddyChatMessage && message.userId == userId
                val text = if (message is BuddyChatMessage) "${message.displayName}: ${message.body.orEmpty()}" else message.toString()
                Line(text, 12, secondary = !own)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (reaction in listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02")) {
                Line(reaction, 18, modifier = Modifier.clickable { onReact.call(reaction) }.padding(4.dp))
            }
            if (!isSubscribed) {
                Line(LocaleText.localized("更多表情"), 11, secondary = true, modifier = Modifier.clickable { onShowPaywall.invoke() }.padding(4.dp))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BasicTextField(
                draft, { draft = it },
                Modifier.weight(1f).background(AppTheme.secondary, PixelComponentsKt.PixelShape).padding(10.dp),
                textStyle = TextStyle(color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp),
                singleLine = true,
            )
            PixelButton({ if (draft.isNotBlank()) { onSend.call(draft.trim()); draft = "" } }, Modifier, AppTheme.primary) {
                Line(LocaleText.localized("发送"))
            }
        }
    }
}

/** The match tab: the current match (or none yet), an action on it (or to start one) and close; waits while [busy]. */
fun MatchTab(match: Any?, busy: Boolean, onMatchAction: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Line(if (match != null) match.toString() else LocaleText.localized("还没有同行"), 14)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton({ onMatchAction.call(match) }, Modifier.weight(1f), AppTheme.primary, !busy) {
                    Line(LocaleText.localized(if (match != null) "进入" else "开始匹配"))
                }
                PixelButton({ onClose.invoke() }, Modifier.weight(1f), AppTheme.secondary) { Line(LocaleText.localized("关闭")) }
            }
        }
    }

/**
 * The banner over the screen: shown for each new banner (reported once through [onShown]); a tap runs
 * [onClick], its action button hands the banner to [onAction], the close mark dismisses it.
 */
fun MessageBannerHost(
    banner: Any?, onClick: Function0<*>, onDismiss: Function0<*>, onAction: Function1<*, *>, onShown: Function0<*>,
    composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    if (banner == null) return@run
    LaunchedEffect(banner) { onShown.invoke() }
    Box(Modifier.fillMaxWidth().padding(12.dp)) {
        Row(
            Modifier.fillMaxWidth().background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable { onClick.invoke() }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Line(banner.toString(), 13, modifier = Modifier.weight(1f))
            Line(LocaleText.localized("查看"), 12, modifier = Modifier.clickable { onAction.call(banner) }.padding(4.dp))
            Line("X", 12, modifier = Modifier.clickable { onDismiss.invoke() }.padding(4.dp))
        }
    }
}

/**
 * Sending a gift to the room: the gift, what the wallet holds, send (the gift goes to [onSend]), the paywall
 * for gifts the wallet can't cover, and close.
 */
fun GiftDialog(
    gift: Any, session: Any?, assets: Any?, equippedSkin: Any?, skinEffects: List<*>?, wallet: Any?, onSend: Function1<*, *>,
    onShowPaywall: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    DialogCard({ onDismiss.invoke() }) {
        Line(LocaleText.localized("送礼物"), 16)
        Line(gift.toString(), 13)
        if (wallet != null) Line(wallet.toString(), 11, secondary = true)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PixelButton({ onShowPaywall.invoke() }, Modifier.weight(1f), AppTheme.highlight) { Line(LocaleText.localized("充值")) }
            PixelButton({ onSend.call(gift) }, Modifier.weight(1f), AppTheme.primary) { Line(LocaleText.localized("送出")) }
        }
    }
}

/** An invitation from [name]: accept or decline; both wait while [busy]. */
fun InviteDialog(busy: Boolean, name: Any?, onAccept: Function0<*>, onDecline: Function0<*>, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        DialogCard({ onDecline.invoke() }) {
            Line(LocaleText.localized("同行邀请"), 16)
            Line(LocaleText.localized("%@ 邀请你一起专注", name?.toString() ?: ""), 13)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton({ onDecline.invoke() }, Modifier.weight(1f), AppTheme.secondary, !busy) { Line(LocaleText.localized("拒绝")) }
                PixelButton({ onAccept.invoke() }, Modifier.weight(1f), AppTheme.primary, !busy) { Line(LocaleText.localized("接受")) }
            }
        }
    }

/** The answer to an invitation, with [name]; the one button waits while [busy]. */
fun InviteResultDialog(busy: Boolean, name: Any?, onDismiss: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    DialogCard({ onDismiss.invoke() }) {
        Line(LocaleText.localized("%@ 已加入", name?.toString() ?: ""), 15)
        PixelButton({ onDismiss.invoke() }, Modifier.fillMaxWidth(), AppTheme.primary, !busy) { Line(LocaleText.localized("好的")) }
    }
}

/** The loading mark under the top bar. */
fun LoadingIndicator(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), color = AppTheme.primary, strokeWidth = 3.dp)
    }
}

/**
 * The starter gift just opened (StarterGiftSheet): its items with the styles by slug; wear them all or keep
 * them in the bag, both waiting while [busy].
 */
@Suppress("UNCHECKED_CAST")
fun NewItemsDialog(newItems: Any, assets: Any?, busy: Boolean, onEquipAll: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    StarterGiftComponents.StarterGiftSheet(
        newItems as List<app.model.GachaRolledItem>, assets as Map<String, app.model.EquipmentStyle>, !busy, onEquipAll, onDismiss, composer, changed,
    )
