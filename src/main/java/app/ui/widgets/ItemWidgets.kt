package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import coil3.compose.AsyncImage

/** How items look by quality. */
object ItemVisuals {
    /** The colour of [quality] (shiny items have their own). */
    @JvmStatic
    fun qualityColor(quality: String, shiny: Boolean): Color = app.scene.rarityColor(quality, shiny)

    /** A frame bordered in [quality]'s colour around [content] (a box slot). */
    @JvmStatic
    fun itemFrame(quality: String, shiny: Boolean, modifier: Modifier?, selected: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            Box(
                (modifier ?: Modifier).background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, qualityColor(quality, shiny), PixelComponentsKt.PixelShape),
                contentAlignment = Alignment.Center,
            ) { PixelComponentsKt.Slot(content, this) }
        }
}

/** Pictures loaded from the network. */
object PixelImages {
    /** The picture at [url], cropped to fill [modifier] (or scaled by [contentScale]). */
    @JvmStatic
    fun image(url: String, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        AsyncImage(url, null, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Crop)
    }
}
