/*
 * Shows a full-screen modal notice over dimmed content. When this object is invoked inside an
 * animated visibility block, it registers a back handler that calls onDismiss. It then draws a 60%
 * black scrim and centers a fixed-width PixelPanel on it. The panel's body is a NoticePanelBody
 * built from the stored fields, and onDismiss goes to both the back handler and that body.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scene.PixelPanel

internal class AnimatedPanelContent(
    val onDismiss: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val title: String,
    val subtitle: String?,
    val description: String,
    val imageUrl: String?,
    val timeoutMs: Long,
    val onClick: () -> Unit,
    val durationMs: Long
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The back handler is registered while this content is composed, so a system back press
        // calls onDismiss instead of going to the screen underneath.
        BackHandler(onBack = onDismiss)

        // Tapping the scrim never calls onDismiss. Dismissal comes from back presses or from
        // whatever NoticePanelBody does with the onDismiss it receives.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    // No-op click keeps taps from reaching content behind the overlay
                    onClick = remember { {} }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The panel is capped at 312dp wide with 24dp side margins. Arguments are passed
            // positionally, so their order must match NoticePanelBody's parameter list.
            PixelPanel(
                modifier = Modifier.padding(horizontal = 24.dp).width(312.dp),
                content = NoticePanelBody(
                    title,
                    subtitle,
                    description,
                    imageUrl,
                    timeoutMs,
                    onClick,
                    durationMs,
                    onDismiss
                )
            )
        }
    }
}
