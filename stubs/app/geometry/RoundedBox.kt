// Renamed androidx.compose.ui.geometry.RoundRect (app.geometry.RoundedBox): joined to the real class; corners read and built as packed CornerRadius values, and Outline.Rounded's roundRect as roundedBox.
package app.geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline

typealias RoundedBox = RoundRect

private fun cornerOf(packed: Long): CornerRadius =
    CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

/** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft) with packed corner radii. */
fun RoundedBox(
    left: Float, top: Float, right: Float, bottom: Float,
    topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long,
): RoundRect = RoundRect(left, top, right, bottom, cornerOf(topLeft), cornerOf(topRight), cornerOf(bottomRight), cornerOf(bottomLeft))

/** Outline.Rounded.roundRect */
val Outline.Rounded.roundedBox: RoundRect get() = roundRect

/** topLeftCornerRadius, packed */
val RoundRect.topLeft: Long get() = topLeftCornerRadius.packedValue

/** topRightCornerRadius, packed */
val RoundRect.topRight: Long get() = topRightCornerRadius.packedValue

/** bottomLeftCornerRadius, packed */
val RoundRect.bottomLeft: Long get() = bottomLeftCornerRadius.packedValue

/** bottomRightCornerRadius, packed */
val RoundRect.bottomRight: Long get() = bottomRightCornerRadius.packedValue

/** RoundRect.width */
fun RoundRect.width(): Float = width

/** RoundRect.height */
fun RoundRect.height(): Float = height
