// Renamed androidx.compose.ui.graphics.drawscope.DrawTransform: joined to the real interface; scale takes its pivot packed.
package app.transform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias Transform = DrawTransform

/** scale(scaleX, scaleY, pivot) with the pivot as a packed Offset. */
fun DrawTransform.scale(scaleX: Float, scaleY: Float, pivot: Long) = scale(scaleX, scaleY, Offset(pivot))
