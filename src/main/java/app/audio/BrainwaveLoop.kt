/*
 * Drives the pad level from the brainwave drum pattern, one sixteenth-note step at a time, until
 * the session, mode or generation changes. While music is off or paused, it polls every 50 ms
 * without advancing the step.
 */
package app.audio

import kotlinx.coroutines.delay
import kotlin.math.roundToLong

internal class BrainwaveLoop(
    private val engine: FocusAudioPlayer,
    private val generation: Long,
) {
    suspend fun run() {
        val modeState = engine.modeState
        var step = 0L
        while (true) {
            if (generation != engine.generationColumn || modeState.value.mode != MusicMode.BRAINWAVE || engine.currentSessionId == null) break
            if (!modeState.value.musicOn || !modeState.value.playing) {
                delay(50)
                continue
            }
            // Wraps step into 0..15 and stays non-negative even for a negative remainder.
            val stepIndex = ((step % 16).toInt() + 16) % 16
            val newVol = RhythmEngine.layerWeights[stepIndex]
            // Zero-weight steps leave the pad at its previous level instead of dropping it.
            if (newVol > 0f) {
                engine.updatePad(newVol)
            }
            step++
            // Sixteenth-note length at 130 BPM, scaled by padY.
            val stepMs = (115.38461538461539 / (modeState.value.padY * 0.1 + 0.95)).roundToLong()
            delay(stepMs.coerceAtLeast(1L))
        }
    }
}
