// Renamed coil3.ExtrasKt / coil3.Image_androidKt holder: getExtra and asImage hand on to the real functions.
package image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageExtras {
    fun <T> getExtra(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    fun asImage(drawable: Drawable): Image = drawable.asImage()
}
