// The plainest class its one user needs: app.ui.pixel.CustomMeasurePolicy's EMPTY_BLOCK, an R8 lambda group with
// the tag 19: the placement block of a layout that places no children.
package app.render

import androidx.compose.ui.layout.Placeable

class SizeBlock(private val tag: Int) : Function1<Placeable.PlacementScope, Unit> {
    /** Tag 19: a layout with nothing to place; the size alone is the result. */
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
