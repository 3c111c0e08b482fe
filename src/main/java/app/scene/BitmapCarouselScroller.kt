/*
 * Sets a carousel of bitmaps to a page and offset taken from a progress value, draws that page,
 * and then, when auto-play is on and there is more than one page, keeps advancing it. Page index
 * and offset live in the shared pagerState and offsetState, so the initial draw, the frame-driven
 * smooth path and the delay-driven stepping path all read and write the same values. Every draw
 * goes through drawPage, which gives up quietly unless placement, draw callback and a positive
 * container size are all present.
 */
package app.scene

import android.graphics.Bitmap
import androidx.compose.runtime.withFrameNanos
import app.closures.FloatState
import app.closures.IntState
import app.closures.MutableStateStar as MutableState2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.e0_2
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ui.density.PackedSize
import ui.density.packedValue

class BitmapCarouselScroller(
    private val pages: List<Bitmap>,
    private val progress: Float,
    private val centered: Boolean,
    private val autoPlay: Boolean,
    private val intervalMs: Long,
    private val smoothScroll: Boolean,
    private val pagerState: IntState,
    private val offsetState: FloatState,
    private val items: List<CharacterAlphaBounds>,
    private val imageState: MutableState2,
    private val onDrawn: MutableState2,
    private val sizeState: MutableState2,
    private val reverse: Boolean,
    private val onPageChanged: MutableState2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = pages.size
        val layout = if (size <= 0) {
            CharacterLayout(0.0f, 0.0f, 0)
        } else {
            // Wrap the progress into [0, 1) and map it onto the page range.
            val phase = (progress % 1.0f + 1.0f) % 1.0f
            // Example: with 4 pages and progress 2.3, phase is about 0.3, scaled 1.2, target page
            // 1 and the leftover 0.2; a progress of -0.25 wraps to phase 0.75.
            val scaled = size * phase
            val target = floor(scaled).toInt().coerceIn(0, size - 1)
            // The second value is minus the absolute sine of a full turn over phase, so it is 0 at
            // phase 0 and 0.5 and about -0.951 at phase 0.3.
            CharacterLayout(scaled - target, (-abs(sin(phase * (2 * PI)))).toFloat(), target)
        }
        pagerState.intValue = layout.resolvedTarget
        // The sine-based value only reaches the screen when centered is set; otherwise the page is
        // drawn with zero offset.
        val renderedOffset = if (centered) layout.breathingEffect else 0.0f
        offsetState.floatValue = renderedOffset

        drawPage(
            pages,
            items,
            imageState,
            onDrawn,
            sizeState,
            pagerState.intValue,
            offsetState.floatValue
        )

        // With no pages or a single page there is nothing to cycle, and returning here also keeps
        // the modulo below from dividing by zero.
        if (!autoPlay || pages.size <= 1) return

        // Intervals under 80 ms are raised to 80 ms, so 80 ms gives a period of 80,000,000 ns.
        val delayMs = if (intervalMs < 80) 80L else intervalMs
        val frameNanos = delayMs * 1_000_000L
        if (smoothScroll) {
            val frameState = e0_2()
            val elapsed = Ref.DoubleRef()
            // Seeding elapsed with the leftover fraction of one period continues the animation
            // partway through the current page instead of restarting it.
            elapsed.element = layout.fraction.toDouble() * frameNanos
            while (scope.isActive) {
                withFrameNanos(
                    CarouselScrollFrame(
                        reverse,
                        frameState,
                        elapsed,
                        frameNanos,
                        pages,
                        centered,
                        onPageChanged,
                        pagerState,
                        offsetState,
                        items,
                        imageState,
                        onDrawn,
                        sizeState
                    )
                )
            }
        } else {
            while (scope.isActive) {
                delay(delayMs)
                // Steps forward and wraps after the last page, so with 3 pages index 2 becomes 0.
                pagerState.intValue = (pagerState.intValue + 1) % pages.size
                drawPage(pages, items, imageState, onDrawn, sizeState, pagerState.intValue, 0.0f)
            }
        }
    }

    companion object {
        fun drawPage(
            pages: List<Bitmap>,
            items: List<CharacterAlphaBounds>,
            imageState: MutableState2,
            onDrawn: MutableState2,
            sizeState: MutableState2,
            rawPage: Int,
            renderedOffset: Float
        ) {
            // Drawing is skipped without error while no placement or no draw callback has been
            // stored yet.
            val animDef = imageState.value as CharacterPlacement? ?: return
            val draw = onDrawn.value as ((Any?) -> Unit)? ?: return
            // Packed size: width in the high 32 bits, height in the low 32 bits.
            val packed = (sizeState.value as PackedSize).packedValue
            // Both halves are read as Int and must be above zero, so an unmeasured or empty
            // container draws nothing.
            val size = PackedSize(packed).takeIf {
                (it.packedValue shr 32).toInt() > 0 && (it.packedValue and 0xffffffffL).toInt() > 0
            } ?: return
            // An index past the end is clamped to the last page, while a negative index makes
            // getOrNull return null and drawing stops.
            val frameIndex = rawPage.coerceAtMost(pages.lastIndex)
            val bitmap = pages.getOrNull(frameIndex) ?: return
            val state = BitmapTransformer.localX(
                containerWidth = (size.packedValue shr 32).toInt(),
                containerHeight = (size.packedValue and 0xffffffffL).toInt(),
                bitmapWidth = bitmap.width,
                bitmapHeight = bitmap.height,
                animDef = animDef,
                progress = renderedOffset,
                bounds = items.getOrNull(frameIndex)
            )
            // Only the measuredWidth of the transformed result is handed to the callback.
            draw.invoke(state.measuredWidth)
        }
    }
}
