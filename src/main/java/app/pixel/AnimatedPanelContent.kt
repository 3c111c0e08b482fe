/*
 * Shows a modal busy overlay: a dimmed full-screen backdrop that takes taps without visual
 * feedback, and a centred pixel card whose scale animates toward full size while the overlay is
 * visible. Its dots text cycles through four steps from a repeating clock.
 */
package app.pixel

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.scene.PixelCard
import app.ui2.LoadingDotsText
import app.util2.localize

/**
 * The busy panel of an overlay: a dimmed backdrop that swallows taps (through [interactionSource],
 * no indication) and a pixel card with running dots, which grows in once [visible] turns true.
 */
@Composable
fun AnimatedPanelContent(interactionSource: MutableInteractionSource, visible: MutableState<Boolean>) {
    // Animates toward 1 while visible and toward 0.92 otherwise, so the card settles from slightly
    // smaller as the panel opens.
    val scale by animateFloatAsState(if (visible.value) 1f else 0.92f, label = "panelScale")
    val dots = rememberInfiniteTransition(label = "panel-dots")
    // Runs linearly from 0 to 4 every 1400 ms and restarts, so each whole-number step lasts about
    // 350 ms.
    val phase by dots.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1400, easing = LinearEasing)),
        label = "panel-dot-phase",
    )
    // The empty click handler consumes taps on the backdrop, so content under the overlay gets
    // none while the panel is up.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = interactionSource, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        // Scaling happens in graphicsLayer, so the card keeps its 312 dp layout width and only its
        // drawing grows or shrinks.
        PixelCard(
            Modifier
                .padding(horizontal = 24.dp)
                .width(312.dp)
                .graphicsLayer { scaleX = scale; scaleY = scale },
        ) {
            // Truncating the phase gives steps 0 to 3. The coercion caps the value at 3 if the
            // clock lands exactly on 4.
            LoadingDotsText(localize("请稍候"), phase.toInt().coerceIn(0, 3))
        }
    }
}
