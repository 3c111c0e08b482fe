package app.ui.styleres

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.scene.PixelComponentsKt

/** The width of a pixel rule between rows: the kit's border width. */
val DividerWidth: Dp get() = PixelComponentsKt.BORDER

/** The shape panels clip their content to: the kit's square. */
object ShapeSource {
    @JvmField val shape: Shape = PixelComponentsKt.PixelShape
}

/** How framed pictures fill their box. */
object FaceClassification {
    @JvmField val FILL: ContentScale = ContentScale.FillBounds
}
