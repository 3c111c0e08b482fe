/*
 * Drives the shimmer effect for a scene. When the scene is hidden or has no placement, it clears
 * the cached bitmaps and increments frameCounter once. Otherwise it awaits a new
 * ShimmerDrawFunction on each frame, all sharing one timestamp ref. The loop ends when the scope
 * is cancelled, or when the effect is hidden or paused with no pending state.
 */
package app.scene

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

suspend fun shimmerLoopCoroutine(
    colorSource: CoroutineScope,
    isVisibleScene: Boolean,
    shimmerState: SceneCharacterRenderCache,
    sceneItemsState: MutableState<CharacterPlacement?>,
    frameCounter: MutableIntState,
    sceneItems: List<Bitmap>,
    scrollPosition: MutableIntState,
    containerSize: MutableState<IntSize>,
    topPadding: MutableFloatState,
    isShown: MutableState<Boolean>,
    isFast: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    selectedColor: MutableState<Int?>,
) {
    if (!isVisibleScene || sceneItemsState.value == null) {
        shimmerState.clearBitmaps(false)
        frameCounter.intValue++
        return
    }

    // Created once so each per-frame draw reads the previous timestamp. It starts at 0, so the
    // first frame only records the time.
    val lastFrameTime = Ref.LongRef()
    while (colorSource.isActive) {
        // Arguments are positional: scrollPosition fills the draw function's frameCounter slot and
        // picks the bitmap index, while frameCounter here becomes its renderCounter.
        withFrameNanos(
            ShimmerDrawFunction(
                lastFrameTime,
                sceneItems,
                shimmerState,
                scrollPosition,
                sceneItemsState,
                containerSize,
                topPadding,
                isShown,
                isFast,
                isPlaying,
                selectedColor,
                frameCounter,
            )
        )
        // Stops once hidden or paused and the trail has faded out.
        if (!isShown.value || !isPlaying.value) {
            // While pendingState is non-null, frames keep running even when hidden or paused.
            if (shimmerState.pendingState == null) {
                break
            }
        }
    }
}
