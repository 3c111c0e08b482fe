// Renamed androidx.compose.ui.layout.ContentScale.Companion (scale.ContentScales): crop is the real ContentScale.Crop.
package scale

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
