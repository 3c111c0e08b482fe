/*
 * Draws onboarding and reward pieces of the pixel UI: the starter deck panel, reward chips and
 * backpack list rows, plus the store-in-bag action. The deck panel and the backpack rows both turn
 * an item into an emoji and a name through itemLabel. itemLabel accepts starter, rolled or style
 * items and falls back to toString for anything else. BackpackAction checks its isClaiming state
 * first, so its callbacks run only when that flag is false.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import app.model.EquipmentStyle
import app.model.FocusSummaryData
import app.model.GachaRolledItem
import app.model.StarterDrawItem
import app.scene.ColorRole
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.scene.PixelComposablesKt
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun WideButton(text: String, onClick: () -> Unit, color: Color, enabled: Boolean = true, modifier: Modifier = Modifier.fillMaxWidth()) {
    PixelButton(onClick = onClick, modifier = modifier, color = color, enabled = enabled) {
        // The label is bold pixel font, centred, sized from 15 through AppTheme.scaled.
        Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp, textAlign = TextAlign.Center)
    }
}

/**
 * Starter items show their localized level in place of a name, rolled items their name, and styles
 * their display name. Any other value shows the emoji for a null slot with its toString, or an
 * empty name for null.
 */
private fun itemLabel(item: Any?): Pair<String, String> = when (item) {
    is StarterDrawItem -> PixelComposablesKt.slotEmoji(item.slot) to LocaleText.localize(item.level)
    is GachaRolledItem -> PixelComposablesKt.slotEmoji(item.slot) to item.name
    is EquipmentStyle -> PixelComposablesKt.slotEmoji(item.slot) to item.displayName
    else -> PixelComposablesKt.slotEmoji(null) to item?.toString().orEmpty()
}

/** The badge offset of the focus stage's frame, in dp from the top. */
class FocusModeState(private val badgeOffset: Float) {
    /**
     * Returns the offset given at construction; nothing here changes it.
     */
    fun getBadgeOffset(): Float = badgeOffset
}

/**
 * The onboarding page that hands out the starter deck: the items to be worn, the confirm button
 * (once a look is chosen) and, while the panel is open, the way to close it.
 */
@Composable
fun EquipStarterDeckPanel(
    page: Any?, deck: List<*>, starters: List<*>, hasSelection: Boolean, expanded: Boolean,
    onDismiss: () -> Unit, onConfirm: () -> Any?,
) {
    // Top to bottom: heading, grid of item cards, confirm button, then the close button only while
    // expanded.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(LocaleText.localize("\u4f60\u7684\u7b2c\u4e00\u5957\u884c\u5934"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(17).sp)
        (deck.ifEmpty { starters }).chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows come from chunked(3) over the deck, or over the starters when the deck is
                // empty. For example, 7 items give rows of 3, 3 and 1, and two empty lists give no
                // rows.
                row.forEach { item ->
                    val (emoji, name) = itemLabel(item)
                    // Each card has weight 1f in its row, so the cards of a short last row
                    // stretch; a row of one card fills the width.
                    Column(
                        Modifier.weight(1f).background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(emoji, fontSize = 22.sp)
                        // maxLines = 1 keeps every card one line tall, whatever the name's length.
                        Text(name, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp, maxLines = 1)
                    }
                }
            }
        }
        // Enabled only when hasSelection is true. The wrapping lambda drops onConfirm's result, so
        // it fits the Unit callback.
        WideButton(LocaleText.localize("\u7a7f\u4e0a"), { onConfirm() }, AppTheme.primaryColor, hasSelection)
        if (expanded) {
            WideButton(LocaleText.localize("\u6536\u8d77"), onDismiss, AppTheme.secondaryColor)
        }
    }
}

/** A reward chip: the reward's icon (coin or experience) before its [content]. */
@Composable
fun FaceClassification(icon: Any, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    // The outer 2 dp padding spaces chips apart; the inner padding lies inside the dark fill.
    Row(
        Modifier.padding(2.dp).background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Any icon whose string form contains "Coin" gets the first glyph; every other icon gets
        // the second.
        Text(if (icon.toString().contains("Coin")) "\ud83e\ude99" else "\u2728", fontSize = 14.sp)
        // Content is centred in a Box, which gives it the BoxScope receiver its type asks for.
        androidx.compose.foundation.layout.Box(contentAlignment = Alignment.Center) { content() }
    }
}

/**
 * "Store in the bag" of the starter gift panel: while no claim runs, marks the claim as started
 * without wearing the items, tells the owner they were stored, then closes the panel from its scope.
 */
class BackpackAction(
    @JvmField val isClaiming: MutableState<Boolean>,
    @JvmField val equippedState: MutableState<Boolean>,
    @JvmField val onStored: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // Repeated taps return here while the flag is true; nothing in this class sets it back to
        // false.
        if (isClaiming.value) return
        isClaiming.value = true
        // The items are marked as not worn before the owner is told they were stored.
        equippedState.value = false
        onStored()
        // onDismiss is launched on scope, not called inline, so it runs under that scope's
        // dispatcher and not at all if the scope is already cancelled.
        scope.launch { onDismiss() }
    }
}

/** One entry of the backpack list. */
@Composable
fun LazyItemScope.BackpackItem(items: List<Any>, index: Int) {
    // index must lie within items, since items[index] throws otherwise.
    val (emoji, name) = itemLabel(items[index])
    // The vertical padding comes before the background, so neighbouring rows have 3 dp gaps
    // between their cards.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 3.dp).background(ColorRole.Card.fill, PixelComponentsKt.PixelShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(emoji, fontSize = 18.sp)
        Text(name, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
    }
}
