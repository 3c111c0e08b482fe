package leaderboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Small vector sprites drawn in the pixel style: square steps, one flat colour. */
object SpriteAssets {
    /** A pencil pointing down-left, for renaming. */
    val Edit: ImageVector by lazy {
        ImageVector.Builder("Edit", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color(0xFFF6EEDC))) {
                // Shaft: a diagonal band of 3x3 steps from the top right to the tip.
                moveTo(16f, 3f); lineTo(21f, 8f); lineTo(9f, 20f); lineTo(4f, 15f); close()
                // Tip.
                moveTo(3f, 16f); lineTo(8f, 21f); lineTo(3f, 21f); close()
            }
            .build()
    }
}
