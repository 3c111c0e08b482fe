// Renamed datatransport Event and Priority (com.google.android.datatransport), as Play Billing's logger that R8 merged into the app's CameraValidator names them: joined to the real ones.
package transportevents

import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority

typealias EventPriority = Priority

/** The event of the payload at the given priority: Event.ofData (DEFAULT), ofUrgent (HIGHEST) or ofTelemetry (VERY_LOW). */
fun <T> TransportEvent(payload: T, priority: Priority): Event<T> = when (priority) {
    Priority.HIGHEST -> Event.ofUrgent(payload)
    Priority.VERY_LOW -> Event.ofTelemetry(payload)
    else -> Event.ofData(payload)
}
