/*
 * Fetches the current weather for a scene's coordinates. A result stays cached for 30 minutes. A
 * failed fetch starts a 10-minute cooldown, during which the last cached value, or null, is
 * returned without a request. A per-scene mutex lets only one fetch run at a time for each scene
 * id. Both time checks are repeated under the lock, so callers that waited reuse a result that
 * just arrived instead of fetching again. Success clears the failure timestamp, and failure sets
 * it.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class WeatherRepository {
    private val cache = ConcurrentHashMap<String, CacheEntry>()
    private val timestamps = ConcurrentHashMap<String, Long>()
    private val mutexes = ConcurrentHashMap<String, Mutex>()

    private val httpClient = HttpClient(bc.a_2) {
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
        defaultRequest {
            contentType(ContentType.Application.Json)
        }
    }

    /**
     * Returns null when the scene lacks latitude or longitude. Example: fetched at 0 min, a call
     * at 31 min fetches again; if that fails, calls until 41 min return the value from 0 min with
     * no request.
     */
    suspend fun fetchCondition(scene: SceneDefinition): Weather? {
        val lat = scene.latitude ?: return null
        val lon = scene.longitude ?: return null
        val id = scene.id
        val now = System.currentTimeMillis()

        // 有効な cache
        cache[id]?.let { entry ->
            if (now - entry.fetchedAtMillis < 30 * 60 * 1000L) return entry.weather
        }

        // negative cooldown
        timestamps[id]?.let { lastAttempt ->
            if (now - lastAttempt < 10 * 60 * 1000L) return cache[id]?.weather
        }

        // getOrPut on a ConcurrentMap keeps a single Mutex per id even under a race. Entries are
        // never removed.
        val mutex = mutexes.getOrPut(id) { Mutex() }

        return mutex.withLock {
            val nowInner = System.currentTimeMillis()

            // re-check (ロック中に別経路が更新した可能性)
            cache[id]?.let { entry ->
                if (nowInner - entry.fetchedAtMillis < 30 * 60 * 1000L) return@withLock entry.weather
            }

            // re-check negative cooldown
            timestamps[id]?.let { lastAttempt ->
                if (nowInner - lastAttempt < 10 * 60 * 1000L) return@withLock cache[id]?.weather
            }

            try {
                val url = serverUrl("https://api.open-meteo.com/v1/forecast?latitude=$lat&longitude=$lon&current=weather_code")
                val response = httpClient.get(url)
                // Any status other than 200 is raised as an error, so it takes the same failure
                // path as a network exception.
                if (response.status != HttpStatusCode.OK) {
                    error("Open-Meteo HTTP ${response.status.value}")
                }
                val data = response.body<OpenMeteoResponse>()
                val weather = weatherFromWmoCode(data.current.weatherCode)
                // The entry is stamped with the time taken inside the lock, which starts the
                // 30-minute window.
                cache[id] = CacheEntry(weather, nowInner)
                timestamps.remove(id)
                weather
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled caller is not recorded as a failed
                // attempt and does not start a cooldown.
                throw e
            } catch (_: Throwable) {
                // ネットワーク失敗時は negative cache に記録
                timestamps[id] = nowInner
                cache[id]?.weather
            }
        }
    }

    companion object {
        // WMO weather code -> Weather
        private fun weatherFromWmoCode(code: Int): Weather = when (code) {
            in 51..67, in 80..82, in 95..99 -> Weather.RAIN
            in 71..77, 85, 86 -> Weather.SNOW
            // Codes outside the listed values and ranges map to CLEAR.
            3, 45, 48 -> Weather.OVERCAST
            else -> Weather.CLEAR
        }
    }
}
