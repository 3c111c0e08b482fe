// Stand-in for the snapshotFlow manager base of a newer androidx.compose.runtime (invented name shared.ObservationManager; 1.9.4 has no such class): only the runtime's own runAndWatch copy (app.camera.util.CameraCompatHelper) uses it, so it has just the members that copy calls.
package shared

import kotlinx.coroutines.channels.ProducerScope

/**
 * Records, for the channels of running snapshotFlows, which state objects each run of a flow's
 * block read: runAndWatch takes readObserver(channel) into a nested snapshot, then brackets the
 * run with beginObservation(channel) and endObservation().
 */
abstract class ObservationManager {
    /** The read observer for a run made for channel */
    abstract fun readObserver(channel: ProducerScope<*>): (Any) -> Unit

    /** A run for channel starts: its reads so far are dropped. */
    abstract fun beginObservation(channel: ProducerScope<*>)

    /** The run ends: what it read is what the channel now watches. */
    abstract fun endObservation()

    /** Drops every subscription; the manager is not used again. */
    abstract fun dispose()
}
