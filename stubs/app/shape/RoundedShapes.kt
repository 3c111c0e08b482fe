// Renamed androidx.compose.foundation.shape.RoundedCornerShapeKt (app.shape.RoundedShapes): rounded(size) is RoundedCornerShape(size.dp) (same mapping as a2.f_2).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    /** RoundedCornerShape(size: Dp). */
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = a2.f_2.a(size)
}
