// Invented name for androidx.compose.ui.layout.MeasurePolicy as Java implements it (app.ui.pixel.CustomMeasurePolicy): Java can't declare the real measure (compiled as measure-3p2s80s), so this interface extends the real one and hands measure on to a Java-writable measure(scope, measurables, constraints).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    /** The real measure, with the constraints as their packed Long. */
    fun measure(scope: MeasureScope, list: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    companion object {
        /** Measurable.measure for Java callers (its compiled name is mangled). */
        @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    }
}
