/*
 * Runs the particle animation for a scene, or resets it. When the scene is not visible or has no
 * character placement, it zeroes the elapsed time, deactivates every particle in both the active
 * and free lists, and increments frameCounter once. Otherwise it awaits one ParticleFrameAction
 * per frame until the scope is cancelled, or until playback has stopped and no particle in either
 * list is still active.
 */
package app.scene

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

suspend fun resetFlagsCoroutine(
    colorSource: CoroutineScope,
    isVisibleScene: Boolean,
    sceneState: DustParticleSystem,
    sceneItemsState: MutableState<CharacterPlacement?>,
    frameCounter: MutableIntState,
    sceneItems: List<Any?>,
    scrollPosition: MutableIntState,
    selectedColor: MutableState<*>,
    renderLayoutState: MutableFloatState,
    isPlayingState: MutableState<Boolean>,
    isEnabledState: MutableState<*>,
) {
    if (!isVisibleScene || sceneItemsState.value == null) {
        sceneState.elapsedSeconds = 0f
        sceneState.activeParticles.forEach {
            it.active = false
        }
        sceneState.freeParticles.forEach {
            it.active = false
        }
        frameCounter.intValue++
    } else {
        // Created once outside the loop, so every per-frame action reads and updates the same
        // previous timestamp.
        val lastFrameTime = Ref.LongRef()
        // Keeps running frames while playing or while any particle is still active.
        while (colorSource.isActive) {
            withFrameNanos(
                ParticleFrameAction(
                    lastFrameTime,
                    sceneItems,
                    sceneState,
                    scrollPosition,
                    sceneItemsState,
                    selectedColor,
                    renderLayoutState,
                    isPlayingState,
                    isEnabledState,
                    frameCounter,
                )
            )
            // Checked only after a frame has run, so at least one frame is processed even when
            // nothing is active.
            if (!isPlayingState.value &&
                sceneState.activeParticles.none { it.active } &&
                sceneState.freeParticles.none { it.active }
            ) {
                break
            }
        }
    }
}
