// Renamed androidx.compose.foundation.layout scope types (BoxScope, RowScope, BoxWithConstraintsScope), their instances and renamed members: joined to the real ones.
package s1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/** androidx.compose.foundation.layout.BoxScope. */
typealias u_2 = BoxScope

/** androidx.compose.foundation.layout.RowScope. */
typealias u1_2 = RowScope

/** androidx.compose.foundation.layout.BoxWithConstraintsScope. */
typealias x_2 = BoxWithConstraintsScope

/** BoxScope.align(modifier, alignment). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** BoxWithConstraintsScope.constraints. */
val BoxWithConstraintsScope.b: Constraints get() = constraints

/** BoxWithConstraintsScope.maxHeight, as a Dp value. */
fun BoxWithConstraintsScope.b(): Float = maxHeight.value

/** BoxWithConstraintsScope.maxWidth, as a Dp value. */
fun BoxWithConstraintsScope.c(): Float = maxWidth.value

/** The library's BoxScopeInstance (Kotlin-internal): `a` is the instance. */
object v_2 {
    @JvmField val a: BoxScope = LayoutInternals.boxScope()
}

/** The library's ColumnScopeInstance (Kotlin-internal): `a` is the instance, `a(modifier)` its weight(1f). */
object a0_2 {
    @JvmField val a: ColumnScope = LayoutInternals.columnScope()
    @JvmStatic fun a(modifier: Modifier): Modifier = with(a) { modifier.weight(1f, true) }
}

/** The library's RowScopeInstance (Kotlin-internal): `a` is the instance. */
object v1_2 {
    @JvmField val a: RowScope = LayoutInternals.rowScope()
}

/** HorizontalAlignElement (Kotlin-internal): a Modifier. */
typealias t0_2 = Modifier

/** HorizontalAlignElement(alignment), as ColumnScope's align(alignment). */
fun t0_2(alignment: Alignment.Horizontal): Modifier = with(LayoutInternals.columnScope()) { Modifier.align(alignment) }

/** RowScope.weight(weight, fill) on an empty modifier. */
fun RowScope.a(weight: Float, fill: Boolean): Modifier = with(this) { Modifier.weight(weight, fill) }
