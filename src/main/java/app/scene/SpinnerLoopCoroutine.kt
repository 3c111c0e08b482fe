package app.scene

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * 转圈循环协程：每 100ms 前进一步，共 8 步循环
 * @param step 当前步数
 */
internal suspend fun spinnerLoop(step: MutableIntState) {
    // Never returns; only cancellation at delay stops it.
    while (true) {
        delay(100)
        step.intValue = (step.intValue + 1) % 8
    }
}

/**
 * 把状态值限制在 [0, count - 1]
 * @param state 状态
 * @param count 上限（不含）
 */
internal suspend fun spinnerFinish(state: MutableIntState, count: Int) {
    // count must be at least 1, or coerceIn throws.
    state.intValue = state.intValue.coerceIn(0, count - 1)
}
