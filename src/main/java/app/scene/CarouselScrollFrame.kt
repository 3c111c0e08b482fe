package app.scene

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.e0_2
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * One display frame of a smoothly auto-playing carousel: the time since the last frame moves the
 * page on every [frameNanos] (backwards when [reverse]), reports a new page to [onPageChanged]'s
 * callback, bobs the page ([centered]) over its time and draws it (BitmapCarouselScroller.drawPage).
 */
class CarouselScrollFrame(
    private val reverse: Boolean,
    private val frameState: e0_2,
    private val elapsed: Ref.DoubleRef,
    private val frameNanos: Long,
    private val pages: List<Bitmap>,
    private val centered: Boolean,
    private val onPageChanged: MutableState<*>,
    private val pagerState: MutableIntState,
    private val offsetState: MutableFloatState,
    private val items: List<CharacterAlphaBounds>,
    private val imageState: MutableState<*>,
    private val onDrawn: MutableState<*>,
    private val sizeState: MutableState<*>,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val last = frameState.V
        frameState.V = frameTime
        val size = pages.size
        if (size <= 0 || frameNanos <= 0L) return
        // The first frame only takes the clock.
        if (last != 0L) elapsed.element += (frameTime - last).toDouble()
        var page = pagerState.intValue
        while (elapsed.element >= frameNanos) {
            elapsed.element -= frameNanos
            page = if (reverse) (page - 1 + size) % size else (page + 1) % size
        }
        if (page != pagerState.intValue) {
            pagerState.intValue = page
            @Suppress("UNCHECKED_CAST")
            (onPageChanged.value as ((Any?) -> Unit)?)?.invoke(page)
        }
        val fraction = (elapsed.element / frameNanos).toFloat()
        offsetState.floatValue = if (centered) -abs(sin(fraction * PI)).toFloat() else 0f
        @Suppress("UNCHECKED_CAST")
        BitmapCarouselScroller.drawPage(
            pages, items, imageState as MutableState<Any?>, onDrawn as MutableState<Any?>, sizeState as MutableState<Any?>,
            pagerState.intValue, offsetState.floatValue,
        )
    }
}
