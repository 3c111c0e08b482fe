package app.ui2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

// Starts at 5 and rises by 7/240 every 33 ms for 240 steps, capped at 12.
suspend fun progressPulseLoop(
    isRunning: Boolean,
    progress: MutableFloatState
) {
    if (isRunning) {
        progress.floatValue = 5.0f
        var i = 0
        while (true) {
            if (i >= 240) break

            delay(33L)

            // 240 steps of 7/240 add exactly 7, reaching 12 after about 7.9 s. The cap absorbs
            // float rounding.
            progress.floatValue = minOf(12.0f, progress.floatValue + (7.0f / 240.0f))

            i++
        }
    }
}
