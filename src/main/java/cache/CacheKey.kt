/*
 * A cache key equals another only when both the key string and the extras map are equal, and
 * hashCode combines the two consistently with equals.
 */
package cache

import app.lifecycle.MapUtils

class CacheKey(
    val key: String,
    extras: Map<Any, Any?>,
) {
    val extras: Map<Any, Any?> = MapUtils.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
