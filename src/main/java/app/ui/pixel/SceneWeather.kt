package app.ui.pixel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.WeatherRepository
import app.location.WeatherKind
import app.location.toWeatherKind
import com.melreno.dazepixel.DazepixelApplication
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The weather a scene is drawn with: the sky's [condition] (null while unknown), the clock text
 * shown under the scene (null for none) and the hour of day (0 to 24) that lights it.
 */
data class SceneWeather(
    val condition: WeatherKind?,
    val timeText: String?,
    val hour: Double,
)

private val locationWeather = WeatherRepository()

/**
 * The current weather at a location of the scene catalog: its sky as the weather repository
 * reports it (null until it answers, or for a location without coordinates) and the hour in the
 * location's time zone (the device's when it has none or it does not parse).
 */
@Composable
fun rememberWeather(locationId: String): SceneWeather {
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val location = remember(locationId) { application.locations().find(locationId) }
    val condition = produceState<WeatherKind?>(null, location) {
        value = location?.let { runCatching { locationWeather.fetchCondition(it) }.getOrNull() }?.toWeatherKind()
    }
    val zone = location?.timeZone?.let { id -> runCatching { ZoneId.of(id) }.getOrNull() } ?: ZoneId.systemDefault()
    val now = ZonedDateTime.now(zone)
    return SceneWeather(condition.value, null, now.hour + now.minute / 60.0)
}
