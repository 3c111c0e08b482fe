package app.focus

/** Where a sprite is drawn in its output bitmap: top-left corner and size, in pixels. */
data class SpriteBounds(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
)
