// Renamed androidx.compose.ui.layout.Placeable.PlacementScope (app.properties.PreviewHost, the scope BasicText's measure policies place inline content and links in): joined to the real class; applyKey(placeable, packed offset) = place(IntOffset).
package app.properties

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

typealias PreviewHost = Placeable.PlacementScope

/** place(position): the placeable at the packed offset (x in the high 32 bits, y in the low 32), zIndex 0. */
fun Placeable.PlacementScope.applyKey(key: Placeable, counter: Long) {
    key.place(IntOffset((counter shr 32).toInt(), counter.toInt()))
}
