package app.ui2

import coroutines.Coroutines
import runtime.MutableValue

/**
 * mode 0：延迟 180ms 后将 state 置为 false、stage 置为 true；
 * 其他：count 大于 0 时清空 state 与 stage。
 */
class HintVisibilityJob(
    val mode: Int,
    val count: Int,
    val state: MutableValue,
    val stage: MutableValue,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // Both writes happen only after the delay returns, and state is written before
                // stage.
                Coroutines.delay(180L)
                state.value = false
                stage.value = true
            }
            else -> {
                // A count of 0 or below leaves both values as they were.
                if (count > 0) {
                    state.value = ""
                    stage.value = null
                }
            }
        }
    }
}
