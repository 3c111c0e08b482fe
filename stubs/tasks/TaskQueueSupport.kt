// Renamed okhttp3.internal.concurrent.TaskQueue's execute with defaults (execute$default): a holder handing on to the real TaskQueue.execute.
package tasks

import okhttp3.internal.concurrent.TaskQueue

object TaskQueueSupport {
    /**
     * TaskQueue.execute$default(queue, name, delayNanos, cancelable, block, mask): bit 2 of the mask takes the
     * default delay (0), bit 4 the default cancelable (true).
     */
    @JvmStatic
    fun schedule(queue: TaskQueue, name: String, delayNanos: Long, block: () -> Any?, mask: Int) {
        val delay = if (mask and 2 != 0) 0L else delayNanos
        queue.execute(name, delay, true) { block() }
    }
}
