package app.scene

/**
 * Where a carousel stands for a progress value: the page [resolvedTarget], how far into it
 * ([fraction], 0..1), and the breathing offset ([breathingEffect], 0 down to -1) of the character shown.
 */
data class CharacterLayout(
    val fraction: Float,
    val breathingEffect: Float,
    val resolvedTarget: Int,
)
