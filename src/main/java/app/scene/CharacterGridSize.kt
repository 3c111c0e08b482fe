package app.scene

/** The size in image pixels of the character grid drawn from one frame. */
data class CharacterGridSize(
    val width: Int,
    val height: Int,
)
