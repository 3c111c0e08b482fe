package pixel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.ItemLabels

/** Equipment pieces of the outfit screens in their lowered form (explicit composer, changed and defaults). */
object EquipmentViews {
    /** The name of an equipment slot ("hat", "top"...), as the screens show it. */
    @JvmStatic
    fun label(slot: String): String = ItemLabels.slotLabel(slot)

    /**
     * One equipment style: its slot's glyph over its name, described by [description]. The flags,
     * scale and frame of the sprite view are not read: the styles are drawn as their glyph.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(
        style: EquipmentStyle, description: String, modifier: Modifier?, flipped: Boolean, scale: Float, animated: Boolean,
        frame: Int, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        Column(
            (modifier ?: Modifier).semantics { contentDescription = description },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        ) {
            Text(slotEmoji(style.slot), fontSize = 18.sp)
            Text(
                style.displayName, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontSize = AppTheme.scaled(9).sp, textAlign = TextAlign.Center, maxLines = 2,
            )
        }
    }
}
