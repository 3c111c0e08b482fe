// Renamed androidx.compose.ui.unit types (Dp, Density, IntSize, IntOffset, LayoutDirection, Constraints): typealiases, boxing factories and R8-renamed members as extensions.
package f5

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias f_2 = Dp

typealias c_2 = Density

typealias l_2 = IntSize

typealias j = IntOffset

typealias m_2 = LayoutDirection

typealias a_2 = Constraints

/** Dp.value. */
val Dp.V: Float get() = value

/** IntSize.box-impl: the packed (width shl 32 | height) value as an IntSize (Long? keeps it apart from the internal constructor). */
fun l_2(packed: Long?): IntSize = IntSize((packed!! shr 32).toInt(), packed.toInt())

/** IntSize's packed value (width shl 32 | height). */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** IntSize.equals-impl0 on packed values. */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

/** IntOffset.box-impl: the packed (x shl 32 | y) value as an IntOffset (Long? keeps it apart from the internal constructor). */
fun j(packed: Long?): IntOffset = IntOffset((packed!! shr 32).toInt(), packed.toInt())

/** IntOffset's packed value (x shl 32 | y). */
val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/** Density.toPx(Dp). */
fun Density.v(dp: Float): Float = with(this) { Dp(dp).toPx() }

/** Density.toPx(Dp) for a whole number of dp. */
fun Density.v(dp: Int): Float = with(this) { Dp(dp.toFloat()).toPx() }

/** Density.roundToPx(Dp) on a raw dp value. */
fun Density.O(dp: Float): Int = with(this) { Dp(dp).roundToPx() }

/** Density.roundToPx(Dp) on a Dp held as such (the padding and offset nodes keep Dp fields). */
fun Density.O(dp: Dp): Int = with(this) { dp.roundToPx() }

/** Density.toDp(Int) as the raw dp value. */
fun Density.z0(px: Int): Float = with(this) { px.toDp().value }

/** Density.toDp(Float) as the raw dp value. */
fun Density.C0(px: Float): Float = with(this) { px.toDp().value }

/** Constraints.maxWidth on packed constraints. */
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.maxWidth on packed constraints (the name another R8 build gave it). */
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.maxHeight on packed constraints. */
fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.maxWidth as a Float (the decompiled walk scene reads BoxWithConstraintsScope.constraints and compares in floats). */
fun Constraints.Companion.h(constraints: Constraints): Float = constraints.maxWidth.toFloat()

/** Constraints.maxHeight as a Float, as [h]. */
fun Constraints.Companion.g(constraints: Constraints): Float = constraints.maxHeight.toFloat()

/** ConstraintsKt on packed values. */
object b_2 {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with a default mask (bits 0..3; maxima default to Infinity). */
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        com.google.android.gms.internal.mlkit_vision_face_bundled.jb_2.b(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        )

    /** constraints.constrain(size) with a packed IntSize (width shl 32 | height). */
    @JvmStatic
    fun d(constraints: Long, size: Long): Long {
        val c = Constraints(constraints)
        val w = (size shr 32).toInt().coerceIn(c.minWidth, c.maxWidth)
        val h = size.toInt().coerceIn(c.minHeight, c.maxHeight)
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }
}

/** IntSize's packed value for Java callers (a boxed IntSize in, width shl 32 | height out). */
object IntSizeBits {
    @JvmStatic fun packed(size: Any?): Long = (size as IntSize).a
}

typealias o_2 = androidx.compose.ui.unit.TextUnit

/** TextUnit.box-impl from its raw bits; Long? keeps it apart from the internal constructor. */
fun o_2(raw: Long?): androidx.compose.ui.unit.TextUnit = t4.textUnit(raw!!)

/** TextUnit's raw bits. */
val androidx.compose.ui.unit.TextUnit.a: Long get() = t4.rawTextUnit(this)

/** Dp.toPx() in this density, as the copied pager snapping code calls it (density.toPx(dp)). */
fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
