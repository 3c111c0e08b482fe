// Renamed androidx.compose.foundation.shape.PercentCornerSize (shapes.PercentCorner; the class is private in the library): built through the real public CornerSize(percent).
package shapes

import androidx.compose.foundation.shape.CornerSize

typealias PercentCorner = CornerSize

/** PercentCornerSize(percent). */
fun PercentCorner(percent: Int): CornerSize = CornerSize(percent)
