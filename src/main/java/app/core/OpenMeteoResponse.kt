/*
 * Serializable weather response that keeps only its current block as CurrentWeather.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class OpenMeteoResponse(val current: CurrentWeather)
