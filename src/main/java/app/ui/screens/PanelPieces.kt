package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BuddyChatMessage
import app.model.EquipmentStyle
import app.model.InboxReward
import app.model.InboxRewardKind
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

// Pieces of the pixel panels (item detail, match, chat history, inbox) in their lowered form: each takes the
// caller's composer and changed bits and draws through the pixel kit.

@Composable
private fun Label(text: String, size: Int = 13, color: Color = AppTheme.textColor, bold: Boolean = false, modifier: Modifier = Modifier) = Text(
    text, modifier, color = color, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(size).sp,
    fontWeight = if (bold) FontWeight.Bold else null,
)

/** Rows, lists and labels of the panels. */
object PanelWidgets {
    /** [label] on the left, [value] on the right in [color] (a Color or packed colour; 0L: the text colour). */
    @JvmStatic
    fun statRow(label: String, value: String, color: Any?, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Label(label, 13, AppTheme.textSecondary, modifier = Modifier.weight(1f))
            Label(value, 13, PixelComponentsKt.colorOf(color, AppTheme.textColor), bold = true)
        }
    }

    /** A lazy column of [content]'s items, [arrangement] between them, scrolled by [state]. */
    @JvmStatic
    fun messageList(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        @Suppress("UNCHECKED_CAST")
        val items = content as (LazyListScope) -> Any?
        LazyColumn(modifier ?: Modifier, state, contentPadding ?: PaddingValues(0.dp), verticalArrangement = arrangement) { items(this) }
    }

    /** [modifier] scrolling its content vertically. */
    @JvmStatic
    fun scrollable(modifier: Modifier, composer: Composer): Modifier {
        var result = modifier
        PixelComponentsKt.run(composer) { result = modifier.verticalScroll(rememberScrollState()) }
        return result
    }

    /** The create-match button's label. */
    @JvmField val matchButtonContent: @Composable RowScope.() -> Unit = { Label(LocaleText.tr("创建匹配码"), 14, bold = true) }

    /** The close button's label. */
    @JvmField val closeButtonContent: @Composable RowScope.() -> Unit = { Label(LocaleText.tr("关闭"), 14, bold = true) }
}

/** The panels' close buttons. */
object CloseButtons {
    /** A "✕" that runs [onClose]. */
    @JvmStatic
    fun closeButton(onClose: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(Modifier.size(36.dp).clickable { onClose() }, contentAlignment = Alignment.Center) {
            Label("✕", 16, AppTheme.textColor.copy(alpha = 0.7f), bold = true)
        }
    }
}

/** The chat history's items (tag 0): each message as its sender and text. */
class ChatListContent(private val tag: Int, private val messages: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(messages.filterIsInstance<BuddyChatMessage>()) { message ->
            Column(Modifier.fillMaxWidth()) {
                Label(message.displayName, 11, AppTheme.textSecondary)
                Label(message.body.orEmpty(), 13)
            }
        }
    }
}

/** A small square mark in a panel's corner. */
object PixelDecorations {
    @JvmStatic
    fun cornerMark(modifier: Modifier?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box((modifier ?: Modifier).background(AppTheme.highlightColor, PixelComponentsKt.PixelShape))
    }
}

/** A list of choices; chosen ones are ticked, and a tap hands the choice to onSelect. */
object ChoiceLists {
    /** The list's height, in dp. */
    @JvmField val listHeight: Float = 280f

    @JvmStatic
    fun choiceList(
        options: List<*>, selected: List<*>, title: String, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Label(title, 14, bold = true)
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(options) { option ->
                    val chosen = selected.contains(option)
                    Row(
                        Modifier.fillMaxWidth().clickable { select(option) }
                            .background(if (chosen) ColorRole.Blue.fill else ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Label(LocaleText.tr(option.toString()), 13, modifier = Modifier.weight(1f))
                        if (chosen) Label("✓", 13, bold = true)
                    }
                }
            }
        }
    }
}

/** Inbox reward cards. */
object RewardViews {
    /** [reward] (coins, or the item of [style]) on a card; a tap runs [onOpen]. */
    @JvmStatic
    fun rewardCard(reward: InboxReward, style: EquipmentStyle?, onOpen: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val text = when (reward.kind) {
            InboxRewardKind.COIN -> LocaleText.tr("金币") + " ×" + (reward.coin ?: 0)
            InboxRewardKind.ITEM -> style?.displayName ?: reward.name ?: reward.slug.orEmpty()
        }
        PixelComponentsKt.PixelCard(Modifier.fillMaxWidth().clickable { onOpen() }, null, 12, ColorRole.Card, RewardText(text), composer, 0, 0)
    }

    private fun RewardText(text: String): @Composable () -> Unit = { Label(text, 14, bold = true) }
}

/** Lambda group over a state: tag 29 opens the reward (turns the flag in [state] on). */
class ToggleStateAction(private val state: MutableState<Any?>, private val tag: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** The gacha item frame's content (tag 0): the item's style name. */
class ItemFrameContent(private val style: EquipmentStyle?, private val item: Any?, private val tag: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Label(style?.displayName ?: "?", 11, bold = true)
    }
}
