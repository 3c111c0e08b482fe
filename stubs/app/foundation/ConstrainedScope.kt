// Stand-in for BoxWithConstraintsScopeImpl (androidx.compose.foundation.layout, package-private) under an invented name: a BoxWithConstraintsScope over a density and packed constraints.
package app.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ConstrainedScope(private val density: Density, packedConstraints: Long) :
    BoxWithConstraintsScope, BoxScope by s1.LayoutInternals.boxScope() {
    override val constraints: Constraints = Constraints(packedConstraints)

    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }

    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
