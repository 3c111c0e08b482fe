/*
 * Decodes a JSON object whose required weather_code field maps to weatherCode.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melreno.dazepixel.data.EnvironmentConditions.OpenMeteoResponse.Current")
data class CurrentWeather(
    @SerialName("weather_code")
    val weatherCode: Int,
) {
    /**
     * The text reads Current rather than the class name.
     */
    override fun toString(): String = "Current(weatherCode=" + weatherCode + ")"
}
