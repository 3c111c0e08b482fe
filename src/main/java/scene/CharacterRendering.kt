package scene

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt

/** The slot over the character in the buddy panels. */
object CharacterRendering {
    /**
     * [content] (the bubble over the character) in a box [width] dp wide, [padX]/[padY] dp inside, kept to the
     * right edge when [flipped] (lowered form; defaults bits 2 to 4 leave it unflipped and without padding).
     */
    @JvmStatic
    fun renderCharacter(
        modifier: Modifier?, width: Float, flipped: Boolean, padX: Float, padY: Float, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        val px = if (defaults and 8 != 0) 0f else padX
        val py = if (defaults and 16 != 0) 0f else padY
        Box(
            (modifier ?: Modifier).width(width.dp).padding(horizontal = px.dp, vertical = py.dp),
            contentAlignment = if (flipped && defaults and 4 == 0) Alignment.TopEnd else Alignment.TopStart,
        ) { PixelComponentsKt.Slot(content, this) }
    }
}
