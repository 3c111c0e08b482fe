package app.focus

/**
 * A horizontal strip of equal frames: frame n starts at x = n * frameWidth. The anchor is the
 * point of a frame that is placed on the stage's base point.
 */
data class SpriteSheet(
    val frameWidth: Int,
    val frameHeight: Int,
    val anchorX: Int,
    val anchorY: Int,
)
