// Renamed androidx.compose.ui.geometry types (Offset, Rect, Size): typealiases and R8-renamed members as extensions (Offset/Size lowered to packed Longs).
package o3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias b_2 = Offset

typealias c_2 = Rect

typealias e_2 = Size

/** Offset.packedValue. */
val Offset.a: Long get() = packedValue

/** Offset.plus on packed values. */
fun Offset.Companion.e(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

/** Rect.left. */
val Rect.a: Float get() = left

/** Rect.top. */
val Rect.b: Float get() = top

/** Rect.right. */
val Rect.c: Float get() = right

/** Rect.bottom. */
val Rect.d: Float get() = bottom

/** Rect.intersect(other). */
fun Rect.f(other: Rect): Rect = intersect(other)

/** Size.minDimension on a packed size. */
fun Size.Companion.c(packed: Long): Float = Size(packed).minDimension
