/*
 * Returns one stance's frames from a cached atlas and loads the atlas under a lock when it is
 * absent. The cache is checked before and after locking, so only one caller loads. Up to three
 * loads run 300 ms apart, and the first success is cached.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun fetchWithRetryCoroutine(
    keys: List<String>,
    registry: SpriteLoader,
    stance: String,
): List<Frame> {
    if (keys.isEmpty()) return emptyList()
    // The key is built with null, matching the loadAtlasSprite call, so cached and loaded entries
    // line up.
    val configKey = SpriteLoader.cacheKey(keys, null)
    (registry.frameCache[configKey] as ServerCharacterAtlas?)?.let { return it.framesForStance(stance) }
    registry.atlasGate.withLock {
        // Re-check after acquiring the lock; another caller may have filled the cache.
        (registry.frameCache[configKey] as ServerCharacterAtlas?)?.let { return it.framesForStance(stance) }
        repeat(3) { attempt ->
            registry.loadAtlasSprite(keys, null)?.let { remote ->
                registry.frameCache.put(configKey, remote.atlas)
                return remote.atlas.framesForStance(stance)
            }
            if (attempt + 1 < 3) delay(300L)
        }
    }
    return emptyList()
}
