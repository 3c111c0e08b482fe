package app.stream

import branch.BranchStage
import branch.branch
import config.StreamConfig
import io.ktor.utils.io.t_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import transform.TransformStage
import transform.process

/**
 * Collector that converts each value with [charset], [config] and [channel] and emits the result
 * to [next]. Mode 0 expects a [TransformStage]; any other mode expects a [BranchStage].
 */
class TextStreamStage constructor(
    next: FlowCollector<Any?>,
    val charset: Charset,
    val config: StreamConfig,
    val channel: t_2,
    mode: Int,
) : FlowCollector<Any?> {
    val next = next
    val mode = mode

    override suspend fun emit(data: Any?) {
        // Mode 0 casts to TransformStage and any other mode to BranchStage. A value of the wrong
        // type, or null, throws before anything reaches next.
        when (mode) {
            0 -> {
                val stage = data as TransformStage
                next.emit(stage.process(charset, config, channel))
            }
            else -> {
                val stage = data as BranchStage
                next.emit(stage.branch(charset, config, channel))
            }
        }
    }
}
