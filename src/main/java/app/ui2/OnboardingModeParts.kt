package app.ui2

import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.scene.SceneCharacterRenderLayout
import app.theme.AppTheme
import app.ui.pixel.slotEmoji
import app.util2.LocaleText

/** What an onboarding page asks for: the onboarding beat's kind (EQUIP hands out the starter deck). */
typealias ModePageKind = BeatAction

/** One page of the onboarding: its beat. */
typealias ModePage = OnboardingBeat

/** The onboarding pages in their order: its beats. */
val modePages: List<ModePage> get() = onboardingBeats

/** The account panel's mode links: the first commit's AuthActionLambda (kind 0 create, 1 recover, other sign in). */
typealias ModeSwitchAction = AuthActionLambda

/**
 * The walk screen's name tag placement: centred over the character the renderer last reported, just
 * above its visible top; hidden until a layout is known.
 */
class NameTagOffset(private val layout: SceneCharacterRenderLayout?, private val maxWidth: Float, private val tag: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val l = layout
        if (l == null) {
            scope.alpha = 0f
            return
        }
        scope.translationX = l.visibleLeftPx + l.visibleWidthPx / 2f - maxWidth / 2f
        scope.translationY = l.visibleTopPx - scope.size.height
    }
}

/** An arrow of the item detail's pager: the drawable [resourceId], dimmed and inert while not [isEnabled]. */
@Composable
fun NavigationButton(resourceId: Int, isEnabled: Boolean, callback: () -> Unit) {
    Box(
        Modifier.size(40.dp).alpha(if (isEnabled) 1f else 0.3f).clickable(enabled = isEnabled, onClick = callback),
        contentAlignment = Alignment.Center,
    ) {
        Image(painterResource(resourceId), null, Modifier.size(24.dp))
    }
}

/** The match panel's choices in their lowered form. */
object MatchOptions {
    /** One way to match: its mark, title and subtitle; a tap runs it. */
    @JvmStatic
    fun option(mark: String, title: String, subtitle: String, onClick: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(
            Modifier.fillMaxWidth().background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable { onClick.invoke() }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(mark, color = AppTheme.textColor, fontSize = AppTheme.scaled(22).sp)
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(15).sp)
                Text(subtitle, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
            }
        }
    }
}

/** An information panel in its lowered form. */
object InfoPanel {
    /** [message] with [count] beside it when above 0, and the action [label] running [onAction] while [enabled]. */
    @JvmStatic
    fun show(message: String, count: Int, enabled: Boolean, label: String, onAction: Function0<*>, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Column(
                Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(message, Modifier.weight(1f), color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
                    if (count > 0) Text("$count", color = AppTheme.highlight, fontSize = AppTheme.scaled(13).sp)
                }
                PixelButton({ onAction.invoke() }, Modifier.fillMaxWidth(), AppTheme.primary, enabled) {
                    Text(label, color = AppTheme.textColor)
                }
            }
        }
}

/** One backpack row: slot mark, the item's name (its own or its style's), rarity; a tap opens it. */
fun InventoryItemRow(item: InventoryItem, style: EquipmentStyle?, onClick: () -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    Row(
        Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(onClick = onClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(slotEmoji(style?.slot ?: ""), fontSize = AppTheme.scaled(18).sp)
        Text(item.customName ?: style?.displayName ?: item.styleSlug, Modifier.weight(1f), color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
        Text(LocaleText.localize(item.level) + if (item.shiny) " ✦" else "", color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
    }
}

/** An item's detail: name, rarity, when it came; draw another and open the full detail. */
fun InventoryItemDetail(item: InventoryItem, onDraw: () -> Unit, onOpenDetail: () -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(item.customName ?: item.styleSlug, color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
        Text(LocaleText.localize(item.level) + if (item.shiny) " ✦" else "", color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
        if (item.acquiredAt.isNotEmpty()) Text(item.acquiredAt.take(10), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PixelButton(onOpenDetail, Modifier.weight(1f), AppTheme.secondary) { Text(LocaleText.localized("详情"), color = AppTheme.textColor) }
            PixelButton(onDraw, Modifier.weight(1f), AppTheme.primary) { Text(LocaleText.localized("抽取"), color = AppTheme.textColor) }
        }
    }
}

/** A label with its value on the right and an extra line under the value when given. */
fun LabeledValueRow(label: String, value: String, extra: String, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
        Column(horizontalAlignment = Alignment.End) {
            Text(value, color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
            if (extra.isNotEmpty()) Text(extra, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(10).sp)
        }
    }
}
