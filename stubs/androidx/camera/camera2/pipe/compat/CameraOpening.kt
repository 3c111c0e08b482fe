// Stand-in for camera2-pipe's camera opening and closing pieces (ClosedReason, ClosingInfo, AndroidCameraState, CameraOpener, AndroidCameraOpener, CameraStateOpener, CameraController, Camera2Backend; camera-camera2-pipe is not served here): only the members the app's code calls.
package androidx.camera.camera2.pipe.compat

import android.annotation.SuppressLint
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import kotlinx.coroutines.CompletableDeferred

/** ClosedReason: why a camera closed. */
enum class ClosedReason {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION,
}

/**
 * ClosingInfo(reason, errorCode, exception): why and how a camera closed. The fourth argument is
 * the default-value mask of the lowered call (unused: every value is passed).
 */
class ClosingInfo(
    @JvmField val a: ClosedReason,
    @JvmField val b: z.i_2? = null,
    @JvmField val c: Throwable? = null,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
) {
    override fun toString(): String = "ClosingInfo(reason=$a, errorCode=${b?.a}, exception=$c)"
}

/**
 * AndroidCameraState: the CameraDevice.StateCallback that one open attempt hands to Camera2. It
 * keeps the opened device (or null once closed) and why it closed.
 */
open class AndroidCameraState(@JvmField val cameraId: String? = null) : CameraDevice.StateCallback() {
    /** The opened device, or null when the camera closed before opening. */
    @JvmField
    val opened: CompletableDeferred<CameraDevice?> = CompletableDeferred()

    /** Why the camera closed, once it did. */
    @Volatile
    @JvmField
    var closingInfo: ClosingInfo? = null

    override fun onOpened(camera: CameraDevice) {
        if (closingInfo != null) camera.close() else opened.complete(camera)
    }

    override fun onDisconnected(camera: CameraDevice) {
        b(camera, ClosingInfo(ClosedReason.CAMERA2_DISCONNECTED))
    }

    override fun onError(camera: CameraDevice, error: Int) {
        b(camera, ClosingInfo(ClosedReason.CAMERA2_ERROR, z.i_2(error)))
    }

    override fun onClosed(camera: CameraDevice) {
        if (closingInfo == null) closingInfo = ClosingInfo(ClosedReason.CAMERA2_CLOSED)
        opened.complete(null)
    }

    /** closeWith(cameraDevice, closingInfo): the first reason wins; the device (if any) is closed. */
    fun b(cameraDevice: CameraDevice?, info: ClosingInfo?) {
        if (closingInfo == null) closingInfo = info ?: ClosingInfo(ClosedReason.APP_CLOSED)
        cameraDevice?.close()
        opened.complete(null)
    }
}

/** CameraOpener: opens one camera with a state callback. */
interface CameraOpener {
    /** openCamera(cameraId, stateCallback). */
    fun T(cameraId: String, stateCallback: CameraDevice.StateCallback)
}

/** AndroidCameraOpener: opens the camera through CameraManager on the given handler. */
class AndroidCameraOpener(
    private val cameraManager: CameraManager,
    private val handler: Handler? = null,
) : CameraOpener {
    @SuppressLint("MissingPermission")
    override fun T(cameraId: String, stateCallback: CameraDevice.StateCallback) {
        cameraManager.openCamera(cameraId, stateCallback, handler)
    }
}

/** CameraStateOpener: its camera opener (a). */
class CameraStateOpener(@JvmField val a: CameraOpener)

/** CameraController: an opened camera that can be awaited until it closed. */
interface CameraController {
    /** awaitClosed(): true when the camera reported closure. */
    suspend fun c(): Boolean
}

/**
 * Camera2Backend: the active camera controllers (g) guarded by a lock (f), and the device
 * manager (d) that closes all cameras on shutdown.
 */
class Camera2Backend(@JvmField val d: PruningCamera2DeviceManager) {
    @JvmField
    val f: Any = Any()

    @JvmField
    val g: MutableSet<CameraController> = LinkedHashSet()
}
