package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.ColorRole
import app.scene.PixelComponentsKt

// The pixel kit (app.scene) under the names these panels use (lowered forms).

/** Frame looks. */
object FrameStyle {
    /** A frame sunk into its panel. */
    @JvmField val INSET: ColorRole = ColorRole.DarkChoose
}

fun pixelFrame(modifier: Modifier?, color: Any?, padding: Number, style: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, style, content, composer, changed, defaults)

fun panelHeader(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    PixelComponentsKt.dragHandle(changed, defaults, modifier, composer)

fun pixelDivider(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    PixelComponentsKt.PixelDivider(changed, defaults, modifier, composer)
