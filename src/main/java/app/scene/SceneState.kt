package app.scene

import androidx.compose.ui.graphics.Color

/** The fill of a small bar-shaped icon panel: brown buttons, the coin chip, the experience chip. */
enum class SceneState(argb: Long) {
    Brown(0xFF8A5A3C),
    Coin(0xFFB8862B),
    Exp(0xFF3E7D4F);

    /** The fill colour. */
    val fill: Color = Color(argb)
}
