/*
 * A cache entry holding a coil3 Image plus extras. It equals another only when the image and the
 * extras both match, and hashCode combines the two.
 */
package cache

import app.lifecycle.MapUtils
import coil3.Image as Image2

class CacheValue(
    val image: Image2,
    extras: Map<Any, Any?>,
) {
    val extras: Map<Any, Any?> = MapUtils.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int = image.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
