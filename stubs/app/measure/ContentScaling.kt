// Renamed androidx.compose.ui.layout.ContentScale.Companion (app.measure.ContentScaling): crop is the real ContentScale.Crop (same mapping as scale.ContentScales).
package app.measure

import androidx.compose.ui.layout.ContentScale

object ContentScaling {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
