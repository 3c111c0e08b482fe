/*
 * Plays occasional random accent sounds while non-LOFI music plays, checking every 250 ms. padX
 * sets how often and how loud they are. The loop exits once the generation changes, music turns
 * off, the session ends or the mode becomes LOFI.
 */
package app.audio

import android.os.SystemClock
import app.lifecycle.MathUtils
import kotlinx.coroutines.delay
import kotlin.random.Random

internal class ProgressPoller(
    private val engine: FocusAudioPlayer,
    private val generation: Long,
) {
    suspend fun run() {
        val modeState = engine.modeState
        var lastAccentMs = SystemClock.elapsedRealtime()
        var lastFrameMs = lastAccentMs
        while (true) {
            if (generation != engine.generationColumn || !modeState.value.musicOn || engine.currentSessionId == null) break
            if (modeState.value.mode == MusicMode.LOFI) break
            delay(250)
            if (modeState.value.playing) {
                val now = SystemClock.elapsedRealtime()
                // padX=0 gives 25000 ms between attempts, padX=1 gives 5000 ms, and padX=0.5 gives
                // 15000 ms.
                val cadenceMs = ((25f - MathUtils.clamp(modeState.value.padX, 0f, 1f) * 20f) * 1000).toLong()
                if (now - lastAccentMs >= cadenceMs) {
                    // Skips the attempt while the previous accent is still sounding; otherwise it
                    // fires with 60% probability.
                    if (now >= lastFrameMs && Random.nextDouble() < 0.6) {
                        val intensity = MathUtils.clamp(modeState.value.padX, 0f, 1f) * 0.35f
                        // For example, padX=0.05 gives intensity 0.0175, which is too quiet to
                        // play.
                        if (intensity > 0.02f) {
                            val effect = AccentSound.entries.random(Random)
                            engine.gameSfxPlayer.play(effect, intensity)
                            lastFrameMs = now + effect.durationMs
                        }
                    }
                    // Reset even when no sound played, so a skipped attempt waits a full cadence
                    // before the next try.
                    lastAccentMs = now
                }
            }
        }
    }
}
