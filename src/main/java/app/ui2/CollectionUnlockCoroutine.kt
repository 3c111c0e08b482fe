/*
 * Plays the collection unlock animation when the level is positive and every clip's id is in
 * unlockedMap. It steps stateA through the clips and stateB through each clip's frames, suspending
 * between frames.
 */
package app.ui2

import app.outfit.OutfitClip
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CollectionUnlockCoroutine(
    private val level: Int,
    private val entries: List<OutfitClip>,
    private val unlockedMap: MutableState<Map<String, Any>>,
    private val allUnlocked: MutableState<Boolean>,
    private val stateA: MutableIntState,
    private val stateB: MutableIntState,
) {
    suspend fun run() {
        if (level <= 0) { allUnlocked.value = false; return }
        // An empty entries list counts as fully unlocked.
        val all = entries.all { unlockedMap.value[it.id] != null }
        allUnlocked.value = all
        if (!all) return
        // 每个装扮按自己的帧间隔依次放完全部帧。
        entries.forEachIndexed { ei, cp ->
            stateA.intValue = ei
            for (fi in 0 until cp.frameCount) {
                stateB.intValue = fi
                delay(cp.frameDelayMillis)
            }
        }
        // Only reached after the last frame, so cancelling the coroutine midway leaves the flag
        // true.
        allUnlocked.value = false
    }
}
