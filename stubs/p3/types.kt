// Renamed androidx.compose.ui.graphics types (ImageBitmap, ColorFilter, BlendModeColorFilter, Brush, SolidColor, Shadow, Path, the native canvas): typealiases, lowered constructors and R8-renamed members.
package p3

import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.nativeCanvas

typealias f_2 = ImageBitmap

typealias u_2 = ColorFilter

typealias m_2 = BlendModeColorFilter

typealias p_2 = Brush

typealias t0_2 = SolidColor

typealias q0_2 = Shadow

/** BlendModeColorFilter(color, blendMode) as the lowered code calls it: raw blend mode first, then the raw color. */
fun m_2(blendMode: Int, color: Long): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), r3.blendMode(blendMode))

/** SolidColor.value, raw. */
val SolidColor.a: Long get() = value.value.toLong()

/** Shadow.color, raw. */
val Shadow.a: Long get() = color.value.toLong()

/** Shadow.offset, packed. */
val Shadow.b: Long get() = offset.packedValue

/** Shadow.blurRadius. */
val Shadow.c: Float get() = blurRadius

/** Path(): a new empty path. */
object l_2 {
    @JvmStatic fun a(): Path = Path()
}

/** Path.moveTo(x, y). */
fun Path.f(x: Float, y: Float) = moveTo(x, y)

/** Path.lineTo(x, y). */
fun Path.e(x: Float, y: Float) = lineTo(x, y)

/** Path.close(). */
fun Path.c() = close()

/** AndroidCanvas_androidKt: a = Canvas.nativeCanvas. */
object c_2 {
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

/** Color.value, raw (unbox-impl). */
val Color.a: Long get() = value.toLong()
