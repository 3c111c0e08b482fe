// Renamed androidx.compose.foundation.shape names (RoundedCornerShape, corner sizes): joined to the real ones.
package a2

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape. */
typealias c_2 = RoundedCornerShape

/** A percent CornerSize (PercentCornerSize is Kotlin-internal): CornerSize. */
typealias d_2 = CornerSize

/** PercentCornerSize(percent). */
fun d_2(percent: Float): CornerSize = CornerSize(percent.toInt())

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
typealias e_2 = RoundedCornerShape

/** RoundedCornerShapeKt. */
object f_2 {
    /** RoundedCornerShape(size). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
