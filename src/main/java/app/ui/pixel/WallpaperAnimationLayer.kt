@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.pixel

import androidx.compose.ui.geometry.Offset

/** The drag's start handler: hands the start position to [stream]'s onStart. */
class WallpaperAnimationLayer(private val stream: Owner, private val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        stream.onStart(p1 as Offset)
        return Unit
    }
}
