/*
 * Draws a framed scene of the buddy character bobbing on a backdrop, with a localized label at the
 * top left and an optional speech bubble above the head. One class serves two roles chosen by
 * `kind`: kind 0 opens a clipped BoxWithConstraints and calls a copy of itself with kind 1, and
 * every other kind draws inside that scope. `state` is shared between the two halves of a frame.
 * BuddyRenderer writes the reported layout into it through `onLayout`, and the bubble code reads
 * it back on a later composition to place the bubble. Because the inner branch casts `scope`, a
 * nonzero kind must be invoked with a BoxWithConstraintsScope.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.LocaleText
import app.theme.AppTheme
import app.ui.BuddyLayout
import app.scene.BuddyRenderer
import app.ui.BuddyTransform
import app.ui.headTop
import app.ui.PixelShapes
import kotlin.math.sin
import x4.Z

/**
 * `progress` drives the bob animation, `items` goes straight to BuddyRenderer, a non-null `title`
 * turns on both layout reporting and the bubble, and `compact` widens the gap kept above the head.
 */
class FrameBoxContent(
    val progress: Animatable<Float, AnimationVector1D>,
    val items: List<*>,
    val title: String?,
    val state: MutableState<BuddyLayout?>,
    val compact: Boolean,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> BoxWithConstraints(Modifier.fillMaxSize().clip(PixelShapes.frameShape)) {
                // The copy gets kind 1 and this BoxWithConstraintsScope, so its cast succeeds and
                // it can read the clipped frame's constraints.
                FrameBoxContent(progress, items, title, state, compact, 1)(this)
            }

            else -> with(scope as BoxWithConstraintsScope) {
                val density = LocalDensity.current
                val maxWidthPx = constraints.maxWidth.toFloat()
                // Keyed on density, so the shadow's pixel offset and blur are recomputed only when
                // the density changes.
                val shadow = remember(density) {
                    Shadow(
                        color = p3.t_2(p3.t_2.b).copy(alpha = 0.6f),
                        offset = Offset(0f, with(density) { 1.dp.toPx() }),
                        blurRadius = with(density) { 2.dp.toPx() },
                    )
                }
                // Offset the buddy along a half sine of the animation progress
                val waveY = sin(progress.value.coerceIn(0f, 1f) * 3.141592653589793).toFloat() * -34f
                val waveX = waveY
                // At progress 0.5, sin(π/2) is 1, so waveY is -34 and the transform is offsetX
                // -34, offsetY +34; at progress 0 and 1 both offsets are 0. Clamping keeps
                // overshooting progress values inside this half wave.
                val transform = BuddyTransform(offsetX = waveX, offsetY = -waveY)
                // Children are stacked in call order, so the backdrop is drawn first and the
                // buddy, label and bubble are painted over it.
                StackedPixelBackdrop(Modifier.fillMaxSize())
                // With a null title no callback is passed, so the renderer never writes `state`
                // and it keeps whatever layout it already held.
                val onLayout: ((BuddyLayout) -> Unit)? = if (title == null) {
                    null
                } else {
                    // Remembered against the state object, so the same lambda instance is reused
                    // across recompositions while `state` is unchanged.
                    remember(state) { { layout: BuddyLayout -> state.value = layout } }
                }
                BuddyRenderer(items, Modifier.fillMaxSize(), transform = transform, onLayout = onLayout)
                Text(
                    LocaleText.localize("我的装扮"),
                    Modifier.align(Alignment.TopStart).padding(horizontal = 12.dp, vertical = 8.dp),
                    color = AppTheme.lightTextColor,
                    fontSize = AppTheme.scaledSize(15).sp,
                    fontWeight = x4.r_2.Z,
                    style = TextStyle(shadow = shadow),
                )
                // Null until a layout has been reported, and no bubble area is drawn while it is
                // null.
                val characterLayout = state.value
                if (characterLayout != null) {
                    // Height from the top of the frame down to just above the buddy's head
                    val boxHeight = with(density) {
                        (characterLayout.headTop - (if (compact) 52.dp else 36.dp).toPx())
                            .coerceIn(0f, constraints.maxHeight.toFloat())
                            .toDp()
                    }
                    // Example: with headTop 200px, density 2 and compact false, 36dp is 72px, so
                    // the box is 128px, or 64dp, tall. A head closer to the top than the margin
                    // clamps the height to 0.
                    Box(Modifier.align(Alignment.TopCenter).fillMaxWidth().height(boxHeight)) {
                        val visible = title != null
                        val bubbleModifier = Modifier.align(Alignment.BottomCenter)
                        // Rebuilt only when the layout or frame width changes, so the
                        // graphics-layer block stays stable across the bob animation.
                        val layerBlock = remember(characterLayout, maxWidthPx) {
                            BubbleLayer(characterLayout, maxWidthPx, 3)
                        }
                        // Both fades take 150ms. During the fade-out the content keeps composing,
                        // so BubbleContent can receive a null title then.
                        AnimatedVisibility(
                            visible = visible,
                            modifier = bubbleModifier.graphicsLayer(layerBlock),
                            enter = fadeIn(tween(150)),
                            exit = fadeOut(tween(150)),
                        ) {
                            BubbleContent(1, title, compact)(this)
                        }
                    }
                }
            }
        }
    }
}
