package app.core

/**
 * A server character atlas together with whether its sheet includes a jump clip.
 */
data class RemoteAtlas(
    val atlas: ServerCharacterAtlas,
    val hasJump: Boolean,
)
