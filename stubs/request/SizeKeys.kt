// Renamed coil3.request.ImageRequestsKt key holder: MAX_SIZE is the real maxBitmapSize key.
package request

import coil3.Extras
import coil3.request.maxBitmapSize

object SizeKeys {
    @JvmField val MAX_SIZE = Extras.Key.maxBitmapSize
}
