package pixel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.scene.rarityColor
import app.theme.AppTheme
import app.ui2.StarterGiftComponents
import app.util2.ItemLabels
import kotlin.math.PI

/** The spring feel of the pixel screens, given as a response time in seconds. */
object PixelMotion {
    /** The spring stiffness that settles in [response] seconds: (2π / response)². */
    @JvmStatic
    fun stiffness(response: Float): Float {
        val omega = 2f * PI.toFloat() / response
        return omega * omega
    }
}

/** The frame and the rarity line of a gift item, in their lowered form. */
object GiftItemViews {
    /** A frame bordered in the colour of rarity [level] (shiny items have their own), highlighted when [selected], around [content]. */
    @JvmStatic
    fun itemFrame(level: String, shiny: Boolean, modifier: Modifier?, selected: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            Box(
                (modifier ?: Modifier).background(if (selected) AppTheme.selectedColor else ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, rarityColor(level, shiny), PixelComponentsKt.PixelShape),
                contentAlignment = Alignment.Center,
            ) { PixelComponentsKt.Slot(content, this) }
        }

    /** The rarity of [level] in its colour, under an item. */
    @JvmStatic
    fun itemFooter(level: String, shiny: Boolean, modifier: Modifier?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Text(
            ItemLabels.rarityLabel(level, shiny),
            modifier ?: Modifier,
            color = rarityColor(level, shiny),
            fontSize = AppTheme.scaled(9).sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.pixelFont,
        )
    }
}

/** Restart blocks of the starter gift pieces; tag 10 runs StarterGiftChip again with the same arguments. */
class RestartCallback(
    @JvmField val enabled: Boolean,
    @JvmField val item: GachaRolledItem,
    @JvmField val style: EquipmentStyle?,
    @JvmField val changed: Int,
    @JvmField val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (tag) {
            10 -> StarterGiftComponents.StarterGiftChip(enabled, item, style, composer, r2.p_2.M(changed or 1))
        }
    }
}
