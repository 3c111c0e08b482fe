// Stand-ins for camera2-pipe's GraphLoop and its GraphCommand types under the invented eventqueue names (camera2-pipe is not served here and no camera device is rebuilt): only the members the app's merged command-selection code calls; each command, once run, leaves the queue.
package eventqueue

/** GraphCommand: one queued command of the graph loop. */
sealed interface QueuedEvent

/** The parameterless commands: abort (CANCEL), dropped (IGNORE), stop (STOP) and shutdown (FLUSH). */
enum class ControlEvent : QueuedEvent { CANCEL, IGNORE, STOP, FLUSH }

/** A new request processor (session) for the loop; null detaches the old one. */
class LoadEvent(@JvmField val session: EventProcessor.Session?) : QueuedEvent

/** New 3A configuration and parameter overrides. */
class ConfigEvent(@JvmField val configuration: Any?, @JvmField val overrides: Map<Any?, Any?>) : QueuedEvent

/** A command whose result is still awaited; the loop never runs it. */
class PendingEvent : QueuedEvent

/** A one-off capture. */
class IdleEvent(@JvmField val requests: List<Any?> = emptyList()) : QueuedEvent

/** A new repeating request. */
class RequestEvent(@JvmField val request: Any?) : QueuedEvent

/** A trigger on the current repeating request. */
class UpdateEvent(@JvmField val parameters: Map<Any?, Any?> = emptyMap()) : QueuedEvent

/** GraphLoop: the state the command-selection code reads and the command handlers it calls. */
class EventProcessor(
    @JvmField var defaultParameters: Map<Any?, Any?> = emptyMap(),
) {
    /** The request processor the commands run on. */
    interface Session {
        fun cancel()
        fun stop()
    }

    /** Whether repeating requests and triggers may run. */
    class Settings {
        @Volatile
        private var enabled = true

        fun isEnabled(): Boolean = enabled

        fun setEnabled(value: Boolean) {
            enabled = value
        }
    }

    @JvmField
    var session: Session? = null

    @JvmField
    var activeRequest: Any? = null

    @JvmField
    val settings: Settings = Settings()

    @JvmField
    var configuration: Any? = null

    @JvmField
    var overrides: Map<Any?, Any?> = emptyMap()

    @JvmField
    var parameters: Map<Any?, Any?> = defaultParameters

    /** Requests completed so far (null: dropped without a result). */
    @JvmField
    val completed: MutableList<Any?> = ArrayList()

    /** How many times the parameters were re-applied. */
    @JvmField
    var refreshCount: Int = 0

    /** Shutdown: detaches the session and drops every queued command. */
    suspend fun flush(events: MutableList<QueuedEvent>) {
        session?.stop()
        session = null
        activeRequest = null
        events.clear()
    }

    fun complete(result: Any?) {
        completed.add(result)
    }

    /** Starts the repeating request of [event]. */
    fun handle(events: MutableList<QueuedEvent>, index: Int, event: RequestEvent, repeating: Boolean) {
        if (repeating) activeRequest = event.request
        events.removeAt(index)
    }

    /** Runs the trigger of [event] on the active request. */
    fun update(events: MutableList<QueuedEvent>, index: Int, event: UpdateEvent) {
        events.removeAt(index)
    }

    /** Re-applies the parameters to the active request. */
    fun refresh() {
        refreshCount++
    }

    /** Runs the capture at [index]. */
    fun idle(index: Int, events: MutableList<QueuedEvent>, submit: Boolean) {
        events.removeAt(index)
    }

    /** Swaps in the session of [event]. */
    suspend fun load(events: MutableList<QueuedEvent>, index: Int, event: QueuedEvent) {
        if (event is LoadEvent) {
            session = event.session
        }
        events.removeAt(index)
    }
}
