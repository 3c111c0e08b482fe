/*
 * Per-frame callback that advances a paged animation by elapsed time and redraws the current page
 * through BitmapCarouselScroller.drawPage, with an optional bounce value.
 */
package app.scene

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.math.sin
import app.closures.a1_2
import app.closures.u0
import app.closures.z0_2
import r2.h
import r2.i

class PhaseAnimationFrame(
    val running: Boolean,
    val lastTime: kotlin.jvm.internal.Ref.LongRef,
    val accumulator: kotlin.jvm.internal.Ref.DoubleRef,
    val periodNanos: Long,
    val pages: List<Bitmap>,
    val bounce: Boolean,
    val speedState: u0<Float>,
    val index: a1_2,
    val bounceState: z0_2,
    val positions: List<CharacterAlphaBounds>,
    val pageState: u0<*>,
    val offsetState: u0<*>,
    val scaleState: u0<*>
) : Function1<Long, Unit> {
    override fun invoke(time: Long) {
        // While running, frames less than 32 ms after the last processed frame are skipped. The
        // first frame only records its time, because there is no earlier time to measure from.
        if (!running || lastTime.element == 0L || time - lastTime.element >= 32000000L) {
            if (lastTime.element != 0L) {
                var delta = time - lastTime.element
                if (delta > 50_000_000L) delta = 50_000_000L
                // Delta is capped at 50 ms. Example: with periodNanos at 100 ms, speed 1 and 80 ms
                // already stored, a 40 ms delta makes 120 ms, which advances one page and leaves
                // 20 ms.
                accumulator.element += speedState.value * delta
                while (accumulator.element >= periodNanos.toDouble()) {
                    accumulator.element -= periodNanos.toDouble()
                    index.i((index.h() + 1) % pages.size)
                }
                if (bounce) {
                    // Phase is the fraction of the full page cycle covered so far, so the bounce
                    // value swings between 0 and -1 twice per cycle.
                    val phase = (index.h().toDouble() + accumulator.element / periodNanos.toDouble()) / pages.size.toDouble()
                    bounceState.i(-abs(sin(phase * Math.PI * 2.0)).toFloat())
                }
                BitmapCarouselScroller.drawPage(pages, positions, pageState, offsetState, scaleState, index.h(), bounceState.h())
            }
            lastTime.element = time
        }
    }
}
