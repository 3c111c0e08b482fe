// Renamed coil3.request.ImageRequests_androidKt key holder: each key is the real Extras.Key.
package request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object Keys {
    @JvmField val COLOR_SPACE = Extras.Key.colorSpace
    @JvmField val PREMULTIPLIED_ALPHA = Extras.Key.premultipliedAlpha
    @JvmField val CONFIG = Extras.Key.bitmapConfig
    @JvmField val ALLOW_RGB_565 = Extras.Key.allowRgb565
}
