package app.location

import app.core.Weather

/** The sky over a location as its label's icon shows it. */
enum class WeatherKind {
    CLEAR,
    CLOUDY,
    RAIN,
    SNOW,
}

/** The kind of the weather the weather repository reports; overcast is shown as cloudy. */
fun Weather.toWeatherKind(): WeatherKind = when (this) {
    Weather.CLEAR -> WeatherKind.CLEAR
    Weather.OVERCAST -> WeatherKind.CLOUDY
    Weather.RAIN -> WeatherKind.RAIN
    Weather.SNOW -> WeatherKind.SNOW
}
