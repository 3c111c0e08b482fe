// The plainest class its one user needs: the default branch of app.ui.pixel.PlaceChildrenAction (no caller
// builds that branch; a copy of the library's lazy list placement, whose item class is internal) places one.
package app.measure

import androidx.compose.ui.layout.Placeable

/** A measured lazy item: its [placeables] and where each goes. */
class MeasuredItem(
    @JvmField val placeables: List<Placeable>,
    @JvmField val reversed: Boolean,
    /** One x,y pair per placeable, relative to the item. */
    @JvmField val offsets: IntArray,
    /** The packed offset the whole item is shifted by while placed. */
    @JvmField var placementOffset: Long,
) {
    /** The item's main-axis position; Int.MIN_VALUE until set. */
    @JvmField var position: Int = Int.MIN_VALUE
}
