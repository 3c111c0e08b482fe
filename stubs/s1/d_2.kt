// Renamed androidx.compose.foundation.layout top-level functions merged by R8 (PaddingKt, PaddingValues, SpacerKt, OffsetKt, AspectRatioKt, BoxWithConstraintsKt, FlowLayoutKt, WindowInsetsPadding_androidKt): hands on to the real functions.
package s1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

internal fun dp(value: Number): Dp = Dp(value.toFloat())

object d_2 {
    /** padding(all). */
    @JvmStatic fun w(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic fun x(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(dp(horizontal), dp(vertical))

    /** padding$default(horizontal, vertical): mask bit 1 drops horizontal, bit 2 vertical. */
    @JvmStatic fun y(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(
            if (mask and 1 != 0) Dp(0f) else dp(horizontal),
            if (mask and 2 != 0) Dp(0f) else dp(vertical),
        )

    /** padding(start, top, end, bottom). */
    @JvmStatic fun z(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(dp(start), dp(top), dp(end), dp(bottom))

    /** padding$default(start, top, end, bottom): mask bits 1, 2, 4, 8 drop start, top, end, bottom. */
    @JvmStatic fun A(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) Dp(0f) else dp(start),
            if (mask and 2 != 0) Dp(0f) else dp(top),
            if (mask and 4 != 0) Dp(0f) else dp(end),
            if (mask and 8 != 0) Dp(0f) else dp(bottom),
        )

    /** PaddingValues$default(horizontal, vertical): mask bit 1 drops horizontal, bit 2 vertical. */
    @JvmStatic fun d(horizontal: Number, vertical: Number, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) Dp(0f) else dp(horizontal),
            if (mask and 2 != 0) Dp(0f) else dp(vertical),
        )

    /** Spacer(modifier). */
    @JvmStatic fun f(modifier: Modifier, composer: Composer) {
        LayoutInternals.spacer(modifier, composer, 0)
    }

    /** aspectRatio(ratio). */
    @JvmStatic fun h(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** offset { block }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)

    /** Window inset paddings (which inset each letter stands for is read from the callers: best guess). */
    @JvmStatic fun B(modifier: Modifier): Modifier = modifier.systemBarsPadding()
    @JvmStatic fun C(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.imePadding()

    /** BoxWithConstraints(modifier, contentAlignment, content) with propagateMinConstraints = false. */
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // The callers' changed and defaults bits keep the real function's layout (propagateMinConstraints at bits 7-9 / 4).
        LayoutInternals.boxWithConstraints(modifier, alignment, false, content, composer, changed, defaults)
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    @JvmStatic fun c(
        modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, itemAlignment: Alignment.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        LayoutInternals.flowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)
    }
}
