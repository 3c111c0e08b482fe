// Renamed androidx.compose.ui.platform.GlobalSnapshotManager (an internal object): its private "sent" flag (b), read from the real object.
package j4

import java.util.concurrent.atomic.AtomicBoolean

object t1_2 {
    /** GlobalSnapshotManager.sent: set while an apply signal is pending. */
    @JvmField
    val b: AtomicBoolean = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        .getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean
}
