package app.core

/** The sky over a scene, from its WMO weather code. */
enum class Weather {
    CLEAR,
    OVERCAST,
    RAIN,
    SNOW,
}
