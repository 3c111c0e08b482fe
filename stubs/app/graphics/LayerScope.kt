// Renamed androidx.compose.ui.graphics.GraphicsLayerScope (app.graphics.LayerScope, the graphicsLayer block of the copied text-link clip in DispatchingLambda): joined to the real interface, with its shape and clip setters.
package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

typealias LayerScope = GraphicsLayerScope

/** shape = value */
fun GraphicsLayerScope.applyShape(value: Shape) {
    shape = value
}

/** clip = value */
fun GraphicsLayerScope.applyClip(value: Boolean) {
    clip = value
}
