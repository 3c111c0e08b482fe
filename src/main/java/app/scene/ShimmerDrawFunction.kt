/*
 * Advances and draws a shimmer trail once per frame, keeping all lasting state in the shared
 * render cache and a shared timestamp ref. Each call turns the time since the previous frame into
 * a capped delta, picks the source bitmap and computes a layout, then updates intensity and phase
 * on the cache's animation state. While rendering, it fades and shifts the previous glow into a
 * second buffer, stamps the live silhouette and swaps the two buffers. It then paints a vertical
 * color gradient over the glow into a composite bitmap and publishes it as trailFrame. Bitmaps are
 * reused while their size matches and recycled when it changes.
 */
package app.scene

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.util2.CommonUtils
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow

/** Frame callback that advances the shimmer animation and redraws the character's glow trail into the render cache. */
internal class ShimmerDrawFunction(
    val lastFrameTime: Ref.LongRef,
    val sceneItems: List<Bitmap>,
    val shimmerState: SceneCharacterRenderCache,
    val frameCounter: MutableIntState,
    val bitmapState: MutableState<CharacterPlacement?>,
    val containerSize: MutableState<IntSize>,
    val topPadding: MutableFloatState,
    val isShown: MutableState<Boolean>,
    val isFast: MutableState<Boolean>,
    val isPlaying: MutableState<Boolean>,
    val selectedColor: MutableState<Int?>,
    val renderCounter: MutableIntState,
) : (Long) -> Unit {
    /**
     * A zero lastFrameTime means there is no previous frame, so the first call only records the
     * timestamp and draws nothing.
     */
    override fun invoke(frameTimeNanos: Long) {
        if (lastFrameTime.element != 0L) {
            // Nanoseconds become seconds, clamped to 0..0.05, so a stall advances the animation by
            // at most 50 ms. For example, a 200 ms gap counts as 0.05 and a negative gap counts as
            // 0.
            val deltaFrames = ((frameTimeNanos - lastFrameTime.element) / 1_000_000_000f).coerceIn(0f, 0.05f)
            // The index is clamped into the list's range. An empty list has lastIndex -1, which is
            // coerced to 0, so getOrNull returns null and all drawing is skipped.
            val sourceBitmap = sceneItems.getOrNull(
                frameCounter.intValue.coerceAtMost(sceneItems.lastIndex).coerceAtLeast(0),
            )
            val placement = bitmapState.value
            if (sourceBitmap != null && placement != null) {
                val containerWidthPx = containerSize.value.width
                val containerHeightPx = containerSize.value.height
                // A container that has not yet been measured skips drawing, but the timestamp is
                // still recorded at the end.
                if (containerWidthPx > 0 && containerHeightPx > 0) {
                    val layout = computeLayout(
                        containerWidthPx = containerWidthPx.toFloat(),
                        containerHeightPx = containerHeightPx.toFloat(),
                        bitmapWidth = sourceBitmap.width,
                        bitmapHeight = sourceBitmap.height,
                        placement = placement,
                        topPadding = topPadding.floatValue,
                        alignment = null,
                    )
                    val surfaceY = layout.characterTopCanvas
                    val active = isShown.value
                    val fastEnabled = isFast.value
                    val playing = isPlaying.value
                    // sceneTopPx removes topOffset and the top padding from the character top, so
                    // surfaceY - sceneTopPx later equals topOffset + topPadding.
                    val sceneTopPx = surfaceY - placement.topOffset - topPadding.floatValue
                    val shimmerColorArgb = selectedColor.value
                    val cache = shimmerState
                    val fadePaint = cache.fadePaint
                    val compositePaint = cache.gradientPaint
                    val characterWidth = layout.characterWidthCanvas
                    val characterHeight = layout.characterHeightCanvas
                    val shimmerPhase = cache.animationState
                    val renderable = sourceBitmap.width > 0 && sourceBitmap.height > 0
                    val delta = deltaFrames.coerceIn(0f, 0.05f)
                    val targetEnabled = active && playing && renderable
                    // Intensity snaps to 1 while the effect is shown, playing and renderable.
                    // Otherwise it falls by the frame delta in seconds, so from 1 it reaches 0
                    // after about one second (20 frames at the 0.05 cap).
                    val enabledAlpha = if (targetEnabled) {
                        1f
                    } else {
                        (shimmerPhase.intensity - delta).let { if (it < 0f) 0f else it }
                    }
                    shimmerPhase.intensity = enabledAlpha
                    // Once intensity reaches 0, drawing is skipped and the else-branch drops the
                    // published trail.
                    val shouldRender = enabledAlpha > 0f && renderable
                    if (shouldRender) {
                        // Phase advances by 0.35 per second of frame time, only while rendering.
                        shimmerPhase.phase = wrapUnit(shimmerPhase.phase + delta * 0.35f)
                    }
                    // This is how far the old trail shifts left this frame: 40 px per second
                    // normally and 72 when fast, which is 2 or 3.6 px at the 0.05 s cap.
                    val shimmerShift = delta * if (fastEnabled) 72f else 40f
                    // Fade factor per frame, normalized to 60 fps. For deltas up to 1/60 s the
                    // exponent is floored at 1, giving 0.962. At 0.05 s the exponent is 3, giving
                    // about 0.89.
                    val trailAlpha = 0.962f.pow(max(1f, delta * 60f))
                    val colorPhase = shimmerPhase.phase
                    if (shouldRender && characterWidth > 0f && characterHeight > 0f) {
                        // The buffer is 150 px wider, leaving room on the left for the trail, and
                        // 40 px taller than the character. For example, a 100 x 200 character
                        // needs a 250 x 240 bitmap.
                        val padding = 40f
                        val bitmapLeftPadding = 150f
                        val offscreenWidth = ceil(characterWidth + bitmapLeftPadding).toInt()
                        val offscreenHeight = ceil(characterHeight + padding).toInt()
                        val priorGlow = cache.glowBitmap
                        // The spare buffer is reused only if it matches the size and is not
                        // recycled, and it is erased because it still holds an older frame.
                        val nextGlow = (cache.spareGlowBitmap?.takeIf {
                            it.width == offscreenWidth && it.height == offscreenHeight && !it.isRecycled
                        } ?: Bitmap.createBitmap(
                            offscreenWidth,
                            offscreenHeight,
                            Bitmap.Config.ARGB_8888,
                        )).also { it.eraseColor(Color.TRANSPARENT) }
                        // Older frames drift left and dim each frame, forming the trail. The live
                        // silhouette is stamped only while targetEnabled, so during fade-out only
                        // the decaying trail remains.
                        android.graphics.Canvas(nextGlow).apply {
                            // The paint alpha comes from trailAlpha, so 0.962 becomes 245 out of
                            // 255.
                            priorGlow
                                ?.takeIf { !it.isRecycled }
                                ?.let { previousGlow ->
                                    fadePaint.alpha = (trailAlpha * 255f).toInt().coerceIn(
                                        0,
                                        255,
                                    )
                                    drawBitmap(
                                        previousGlow,
                                        null,
                                        RectF(-shimmerShift, 0f, offscreenWidth - shimmerShift, offscreenHeight.toFloat()),
                                        fadePaint,
                                    )
                                }
                            if (targetEnabled) {
                                // liveStageTop equals topOffset + topPadding, clamped to -40..0. A
                                // value of 0 or more puts the silhouette at y = 40, flush with the
                                // bottom of the buffer. A value of -25 puts it at y = 15.
                                val liveStageTop = surfaceY - sceneTopPx
                                val liveCharacterTop = liveStageTop.coerceIn(
                                    -padding,
                                    0f,
                                )
                                val fullSilhouetteTop = liveCharacterTop + padding
                                drawBitmap(
                                    sourceBitmap,
                                    null,
                                    RectF(
                                        bitmapLeftPadding,
                                        fullSilhouetteTop,
                                        bitmapLeftPadding + characterWidth,
                                        fullSilhouetteTop + characterHeight,
                                    ),
                                    cache.silhouettePaint,
                                )
                            }
                        }
                        // This is double buffering: if the previous glow still fits, it becomes
                        // the spare for the next frame. After a size change, both old buffers are
                        // recycled, except the one just drawn into.
                        if (priorGlow != null &&
                            priorGlow.width == offscreenWidth &&
                            priorGlow.height == offscreenHeight &&
                            !priorGlow.isRecycled
                        ) {
                            cache.spareGlowBitmap = priorGlow
                        } else {
                            priorGlow?.takeIf { !it.isRecycled }?.recycle()
                            cache.spareGlowBitmap
                                ?.takeIf { it !== nextGlow && !it.isRecycled }
                                ?.recycle()
                            cache.spareGlowBitmap = null
                        }
                        cache.glowBitmap = nextGlow
                        // The composite buffer is reused at a matching size. Otherwise a new one
                        // replaces it and the old one is recycled.
                        val targetComposite = cache.compositeBitmap
                            ?.takeIf {
                                it.width == offscreenWidth &&
                                    it.height == offscreenHeight &&
                                    !it.isRecycled
                            } ?: Bitmap.createBitmap(
                                offscreenWidth,
                                offscreenHeight,
                                Bitmap.Config.ARGB_8888,
                            ).also {
                                cache.compositeBitmap?.takeIf { old -> !old.isRecycled }?.recycle()
                                cache.compositeBitmap = it
                            }
                        // The glow is drawn first with glowPaint, then a full-size gradient
                        // rectangle is drawn with the cache's gradient paint.
                        targetComposite.eraseColor(Color.TRANSPARENT)
                        android.graphics.Canvas(targetComposite).apply {
                            drawBitmap(nextGlow, 0f, 0f, cache.glowPaint)
                            val phase = wrapUnit(colorPhase)
                            // Thirteen stops are used, with localX running 0, 1/12, and so on up
                            // to 1, each offset by the current phase.
                            val colorCount = 13
                            val shaderColors = IntArray(colorCount) { index ->
                                val localX = index.toFloat() / (colorCount - 1).toFloat()
                                val globalX = wrapUnit(
                                    phase + localX,
                                )
                                // With no selected color, the stops step through hue at fixed
                                // saturation 0.68 and value 0.94, fully opaque.
                                if (shimmerColorArgb == null) {
                                    hsvToColor(
                                        hue = globalX,
                                        saturation = 0.68f,
                                        value = 0.94f,
                                        alpha = 1f,
                                    )
                                } else {
                                    // A selected ARGB color is converted to HSV from its max and
                                    // min channels, ignoring the alpha byte. Hue, saturation and
                                    // value are then the same for every stop, and only alpha
                                    // varies.
                                    val source = shimmerColorArgb
                                    val red = ((source ushr 16) and 0xFF) / 255f
                                    val green = ((source ushr 8) and 0xFF) / 255f
                                    val blue = (source and 0xFF) / 255f
                                    val maxChannel = max(red, max(green, blue))
                                    val minChannel = minOf(red, green, blue)
                                    val spread = maxChannel - minChannel
                                    // Example: pure red (1, 0, 0) has red as its max, giving hue
                                    // 0. Pure green gives ((0 - 0) / 1 + 2) / 6 = 1/3. A gray
                                    // color has spread 0 and gets hue 0.
                                    val hue = when {
                                        spread == 0f -> 0f
                                        maxChannel == red ->
                                            wrapUnit(
                                                (green - blue) / spread / 6f,
                                            )
                                        maxChannel == green ->
                                            (((blue - red) / spread) + 2f) / 6f
                                        else ->
                                            (((red - green) / spread) + 4f) / 6f
                                    }
                                    val saturation = if (maxChannel == 0f) 0f else spread / maxChannel
                                    // For values of 0 or more, the max always picks the boosted
                                    // value, then the result is capped at 1. Saturation 0.5
                                    // becomes 0.56 + 0.04 = 0.6. Value 0.9 becomes 0.972 + 0.04,
                                    // capped to 1.
                                    val richSaturation = minOf(
                                        1f,
                                        max(saturation, (saturation * 1.12f) + 0.04f),
                                    )
                                    val richValue = minOf(
                                        1f,
                                        max(maxChannel, (maxChannel * 1.08f) + 0.04f),
                                    )
                                    // Each stop's alpha comes from a sine of localX + phase passed
                                    // through CommonUtils.remap, so the brighter band moves along
                                    // the gradient as phase advances.
                                    val shimmer = CommonUtils.remap(
                                        kotlin.math.sin(
                                            wrapUnit(
                                                localX + phase,
                                            ) * (2f * PI.toFloat()),
                                        ),
                                        0.50f,
                                        0.50f,
                                        0.78f,
                                    )
                                    hsvToColor(
                                        hue = hue,
                                        saturation = richSaturation,
                                        value = richValue,
                                        alpha = shimmer,
                                    )
                                }
                            }
                            // The gradient runs vertically down the buffer.
                            // cache.gradientPositions must hold 13 entries, because Android's
                            // LinearGradient requires positions to match the colors in length.
                            compositePaint.shader = LinearGradient(
                                0f,
                                0f,
                                0f,
                                offscreenHeight.toFloat(),
                                shaderColors,
                                cache.gradientPositions,
                                Shader.TileMode.CLAMP,
                            )
                            drawRect(0f, 0f, offscreenWidth.toFloat(), offscreenHeight.toFloat(), compositePaint)
                            // The shader is detached right after use, so the cached paint carries
                            // no gradient into later draws.
                            compositePaint.shader = null
                        }
                        // Publishes the composite with its canvas size and position values. Its
                        // bitmap is the cached composite, so the next frame at the same size
                        // overwrites it in place.
                        shimmerState.trailFrame = CharacterTrailFrame(
                            bitmap = targetComposite,
                            widthCanvas = offscreenWidth.toFloat(),
                            heightCanvas = offscreenHeight.toFloat(),
                            characterLeftCanvas = layout.characterLeftCanvas,
                            characterRestTopCanvas = sceneTopPx,
                        )
                    } else {
                        // With nothing to render, the published frame is dropped and the glow is
                        // erased, so a restart does not resume an old trail.
                        shimmerState.trailFrame = null
                        shimmerState.glowBitmap?.eraseColor(Color.TRANSPARENT)
                    }

                    // Increments on every frame that reached layout, whether it drew or cleared.
                    renderCounter.intValue++
                }
            }
        }
        // Stored on every call, including skipped ones, so the next delta spans exactly one frame
        // interval.
        lastFrameTime.element = frameTimeNanos
    }
}
