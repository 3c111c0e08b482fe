/*
 * Draws a list of equipment frames through BuddyRenderer.renderFrames in one of two layouts chosen
 * by kind. Kind 0 gives the renderer the full width with 8dp padding. Any other kind wraps it in a
 * full-width box clipped to ShapeSource.shape, with the frames centered, moved 20dp down, held to
 * 70dp square and given FaceClassification.FILL as arbitraryScalar.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.scene.BuddyRenderer
import app.ui.styleres.FaceClassification
import app.ui.styleres.ShapeSource

/** Renders the equipment frames inside a slot frame (kind 0) or a panel (other kinds). */
class EquipmentListContent(
    val kind: Int, val items: List<*>,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                BuddyRenderer.renderFrames(
                    items,
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    highlighted = false,
                    animated = true,
                )
            }
            else -> {
                // Offset does not change the box's measured height, so the lower 20dp of the
                // shifted 70dp frames fall outside the box and the clip cuts them off.
                Box(modifier = Modifier.fillMaxWidth().clip(ShapeSource.shape)) {
                    BuddyRenderer.renderFrames(
                        items,
                        modifier = Modifier.align(Alignment.Center).offset(y = 20.dp).size(70.dp),
                        highlighted = false,
                        animated = true,
                        arbitraryScalar = FaceClassification.FILL,
                    )
                }
            }
        }
    }
}
