package content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.BuddyMatchState
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.scene.PixelComponentsKt
import app.scene.rarityColor
import app.theme.AppTheme
import app.ui.pixel.slotEmoji
import app.util2.LocaleText

/**
 * The own-code card of the match panel (tag 6): without a code, a tap asks for one through [onCreateCode]
 * and marks [requested] until it comes; with one, the code shows large and a tap copies it.
 */
class MatchCodeContent(
    @JvmField val matchState: BuddyMatchState,
    @JvmField val clipboard: ClipboardManager,
    @JvmField val onCreateCode: Function0<*>?,
    @JvmField val requested: MutableState<Any?>,
    @JvmField val tag: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        when (tag) {
            6 -> CodeCard()
        }
    }

    @Composable
    private fun CodeCard() {
        val code = matchState.code
        val copied = remember(code) { mutableStateOf(false) }
        Column(
            Modifier.fillMaxSize().clickable {
                if (code == null) {
                    if (requested.value != true) {
                        requested.value = true
                        onCreateCode?.invoke()
                    }
                } else {
                    clipboard.setText(AnnotatedString(code))
                    copied.value = true
                }
            },
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val small = AppTheme.scaled(12).sp
            if (code == null) {
                val prompt = if (requested.value == true) "\u751f\u6210\u4e2d\u2026" else "\u70b9\u8fd9\u91cc\u751f\u6210\u6211\u7684\u5339\u914d\u7801"
                Text(LocaleText.get(prompt), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp, fontFamily = AppTheme.pixelFont, textAlign = TextAlign.Center)
            } else {
                Text(LocaleText.get("\u6211\u7684\u5339\u914d\u7801"), color = AppTheme.mutedColor, fontSize = small, fontFamily = AppTheme.pixelFont)
                Text(code, color = AppTheme.textColor, fontSize = AppTheme.scaled(28).sp, fontWeight = FontWeight.Bold, fontFamily = AppTheme.pixelFont, letterSpacing = 6.sp)
                val note = when {
                    copied.value -> LocaleText.get("\u5df2\u590d\u5236\uff0c\u53d1\u7ed9\u597d\u53cb\u5427")
                    matchState.isWaiting -> LocaleText.get("\u7b49\u5f85\u597d\u53cb\u52a0\u5165\u2026")
                    else -> LocaleText.get("\u70b9\u4e00\u4e0b\u590d\u5236")
                }
                Text(note, color = AppTheme.mutedColor, fontSize = small, fontFamily = AppTheme.pixelFont)
            }
        }
    }
}

/**
 * The recycle panel's item grid (a LazyVerticalGrid block): one cell per item, framed in its rarity colour
 * with its slot mark and name from [itemDetails] (styles by slug); tapping a cell puts its item in [selected].
 */
class ItemGridContent(
    @JvmField val items: List<*>,
    @JvmField val itemDetails: Map<*, *>,
    @JvmField val selected: MutableState<Any?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.filterIsInstance<InventoryItem>(), key = { it.id }) { item -> ItemCell(item) }
    }

    @Composable
    private fun ItemCell(item: InventoryItem) {
        val style = itemDetails[item.styleSlug] as? EquipmentStyle
        val isSelected = (selected.value as InventoryItem?)?.id == item.id
        Box(
            Modifier.fillMaxWidth().aspectRatio(1f)
                .background(if (isSelected) AppTheme.selectedColor else app.scene.ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, rarityColor(item.level, item.shiny), PixelComponentsKt.PixelShape)
                .clickable { selected.value = item },
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(slotEmoji(style?.slot ?: ""), fontSize = AppTheme.scaled(20).sp)
                Text(
                    item.customName ?: style?.displayName ?: item.styleSlug,
                    color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(9).sp, maxLines = 1, fontFamily = AppTheme.pixelFont,
                )
            }
        }
    }
}
