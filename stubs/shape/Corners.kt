// Renamed androidx.compose.foundation.shape.RoundedCornerShapeKt (shape.Corners): rounded(size) is RoundedCornerShape(size.dp), handed on to the real function.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Corners {
    /** RoundedCornerShape(size.dp): the same corner size on all four corners. */
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
