// Renamed androidx.compose.ui.layout.MeasurePolicy for Java implementers (Java can't override the mangled measure): an interface that is a real MeasurePolicy whose measure takes the constraints packed; MeasureCalls.measure calls Measurable.measure with packed constraints.
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.unit.packed

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    /** measure(measurables, constraints) with the constraints packed. */
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, packed(constraints))
}

private fun packed(constraints: Constraints): Long = constraints.packed

/** Measurable.measure(constraints) on packed constraints, for Java callers. */
object MeasureCalls {
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
