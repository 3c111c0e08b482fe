package app.scene

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Weather

/**
 * The live surroundings of a scene: its [weather], observable, so the sky and the rain or snow
 * drawn over the scene follow it when a fetch updates it.
 */
class SceneEnvironmentState(weather: Weather = Weather.CLEAR) {
    var weather: Weather by mutableStateOf(weather)
}
