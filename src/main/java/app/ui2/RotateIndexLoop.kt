package app.ui2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every [intervalMs] advances [cycleIndex] to the next index, wrapping at [count],
 * for as long as the scope is active.
 */
suspend fun CoroutineScope.RotateIndexLoop(
    intervalMs: Long,
    count: Int,
    cycleIndex: MutableIntState,
) {
    while (isActive) {
        // The delay comes first, so the first advance happens one interval after start.
        delay(intervalMs)
        // count must be positive, since 0 throws ArithmeticException. With count 3, index 2
        // becomes 0.
        cycleIndex.intValue = (cycleIndex.intValue + 1) % count
    }
}
