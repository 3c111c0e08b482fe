package app.core

/**
 * A server character atlas together with whether its sheet includes a jump clip.
 */
data class RemoteAtlas(
    val atlas: ServerCharacterAtlas,
    val hasJump: Boolean,
) {
    val entry: ServerCharacterAtlas get() = atlas

    /** Only a sheet with every clip, jump included, is kept on disk. */
    val shouldStore: Boolean get() = hasJump
}
