// Stand-ins for camera2-pipe's camera states, camera controller, capture session state, availability monitor, camera metadata and request base (camera-camera2-pipe is not served here; no camera device is rebuilt), under the names the app's copies of its collectors (StateDispatcher, CameraSuspendLambda, DispatchTask, RequestCloseById) use: only the members they read.
package app.camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import pipe.CameraStatus

/** CameraError: the camera's error code (1, 2 and 6 mean the camera is gone). */
class CameraError(@JvmField val value: Int) {
    override fun toString(): String = "CameraError($value)"
}

/** CameraState: the state a camera device reports. */
sealed class CameraState

/** CameraStateUnopened */
object UnopenedState : CameraState()

/** CameraStateOpened: the opened device. */
class CameraStateOpened(@JvmField val device: Any?) : CameraState()

/** CameraStateClosing: the error that closes the camera, if any. */
class CameraStateClosing(@JvmField val error: CameraError? = null) : CameraState()

/** CameraStateClosed: the error the camera closed with, or null for a normal close. */
class CameraStateClosed(@JvmField val error: CameraError? = null) : CameraState()

typealias ClosingState = CameraStateClosing

typealias ClosedState = CameraStateClosed

/** The capture session's state. */
enum class SessionState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED,
}

/** The capture session state: the device it runs on and its own state, changed under lock. */
class CameraSession {
    @JvmField val lock = Any()
    @JvmField var state: SessionState = SessionState.PENDING
    @JvmField var device: Any? = null
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The device is there: the session can be created on it. */
    suspend fun onDeviceOpened() {
        synchronized(lock) {
            if (device != null && state == SessionState.PENDING) state = SessionState.CREATING
        }
    }

    /** The device went away: the session closes with it. */
    fun onCameraClosed() {
        synchronized(lock) {
            device = null
            state = SessionState.CLOSED
        }
    }
}

/** The camera controller's status listener. */
class StatusListener {
    @Volatile
    var changes: Int = 0
        private set

    fun notifyChanged() {
        changes++
    }
}

/** The camera controller: its status and last error, closed once. */
class CameraController {
    @JvmField val lock = Any()
    @JvmField var status: CameraStatus = CameraStatus.UNKNOWN
    @JvmField var lastError: CameraError? = null
    @JvmField val statusListener = StatusListener()
    private var closed = false

    fun isClosed(): Boolean = closed

    fun finishClose() {
        closed = true
    }
}

/** The camera availability monitor: each listener is completed when its camera comes back. */
class CameraAvailabilityMonitor {
    @JvmField val listeners: MutableList<CompletableDeferred<Unit>> = ArrayList()
}

/** The availability callback registered on the camera manager. */
typealias CameraAvailabilityListener = CameraManager.AvailabilityCallback

typealias AvailabilityMonitorCallback = CameraManager.AvailabilityCallback

/** The owner of an availability callback: the camera manager it registered on. */
class AvailabilityMonitor(@JvmField val cameraManager: CameraManager)

/** Camera2CameraMetadata: reads the camera's characteristics. */
class CameraMetadataImpl(private val characteristics: CameraCharacteristics) {
    fun <T> readCharacteristic(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}

/** CameraRequest: any request in the camera manager's queue. */
abstract class CameraRequest

/** An event of the camera graph, handed to an EventHandler. */
open class Event

/** Handles one camera-graph event. */
fun interface EventHandler {
    operator fun invoke(event: Event)
}
