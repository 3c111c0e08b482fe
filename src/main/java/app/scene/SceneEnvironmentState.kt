package app.scene

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Weather

/**
 * The live surroundings of a scene: its [weather], observable, so the sky and the rain or snow
 * drawn over the scene follow it when a fetch updates it. Until the weather is known (null) the
 * sky is clear.
 */
class SceneEnvironmentState(weather: Weather? = null) {
    var weather: Weather by mutableStateOf(weather ?: Weather.CLEAR)
}
