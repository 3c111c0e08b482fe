/*
 * Ramps masterVolume linearly from fromVolume to toVolume over about one second, reapplying
 * volumes at each step. It then runs onComplete.
 */
package app.audio

import kotlinx.coroutines.delay

internal class VolumeFade(
    private val engine: FocusAudioPlayer,
    private val toVolume: Float,
    private val onComplete: (() -> Unit)?,
    private val fromVolume: Float,
) {
    suspend fun run() {
        // 20 steps, 50 ms apart.
        repeat(20) { index ->
            val ratio = (index + 1).toFloat() / 20f
            // For a fade from 0 to 1, the first step sets 0.05.
            engine.masterVolume = ratio * (toVolume - fromVolume) + fromVolume
            engine.applyVolumes()
            delay(50)
        }
        // The target is assigned exactly, because the last interpolated value can differ from it
        // by rounding.
        engine.masterVolume = toVolume
        engine.applyVolumes()
        onComplete?.invoke()
    }
}
