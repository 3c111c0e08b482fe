/*
 * Loads a map once on the IO dispatcher and reuses it afterwards. A mutex keeps concurrent first
 * callers to a single load.
 */
package app.core

import android.content.Context
import app.camera.coroutineTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class CachedMapLoader(private val context: Context) {
    @Volatile
    private var cachedMap: Map<String, Any>? = null
    private val mutex = Mutex()

    suspend fun loadMap(): Map<String, Any> {
        cachedMap?.let { return it }
        return mutex.withLock {
            // Rechecks under the lock so callers that waited on the mutex reuse the map the first
            // holder stored.
            cachedMap?.let { return it }
            withContext(Dispatchers.IO) {
                context.coroutineTask<Map<String, Any>>()
            }.also { cachedMap = it }
        }
    }
}
