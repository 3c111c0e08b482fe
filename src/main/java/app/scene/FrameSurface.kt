package app.scene

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The pixel frame of a sheet's surface: the kit's bordered panel under another name (lowered form). */
object FrameSurface {
    @JvmStatic
    fun drawFrame(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.pixelFrame(modifier, color, padding, role, content, composer, changed, defaults)
}

/** Another name of a pixel panel's look, as the frames take it. */
typealias FrameStyles = ColorRole

/** The plain panel look (FrameStyles.panel). */
val ColorRole.Companion.panel: ColorRole get() = ColorRole.Panel
