/*
 * Pulses the pad in a four-beat pattern for LOFI and DRONE modes until the generation, mode or
 * session changes. While music is off or paused, it polls every 50 ms without advancing the beat.
 */
package app.audio

import kotlinx.coroutines.delay

internal class VisualsLoop(
    private val mode: MusicMode,
    private val engine: FocusAudioPlayer,
    private val generation: Long,
) {
    suspend fun run() {
        val modeState = engine.modeState
        delay(100L)
        val pulseCycleMs = when (mode) {
            // Throws IllegalStateException, because BrainwaveLoop supplies brainwave pulses
            // instead.
            MusicMode.BRAINWAVE -> error("Brainwave visuals follow the synthesized 16-step drum pattern")
            MusicMode.LOFI -> 800L
            MusicMode.DRONE -> 500L
        }
        var tick = 0L
        while (true) {
            if (generation != engine.generationColumn || modeState.value.mode != mode || engine.currentSessionId == null) break
            if (modeState.value.musicOn && modeState.value.playing) {
                val beat = ((tick % 4L).toInt() + 4) % 4
                // Beats 1 and 3 are accented, so in LOFI a full pulse recurs every 1600 ms.
                val level = if (beat == 1 || beat == 3) 1f else 0.4f
                engine.updatePad(level)
                delay(pulseCycleMs)
                tick++
            } else {
                delay(50)
            }
        }
    }
}
