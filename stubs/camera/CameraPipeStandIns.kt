// Stand-ins for camera2-pipe-integration's camera info, session config state and the camera info source that the lambdas R8 merged into the app's code reach (not served here; no camera device is rebuilt): only the called members.
package camera

/** A camera's info, as the session factory takes it. */
class CameraInfo

/** A camera info whose characteristics can be read (see cameracompat.CharacteristicsCompat). */
interface CameraInfoSource

/** The session configuration's current settings, each read through value. */
class SessionConfigState {
    @JvmField
    val modeSetting: Lazy<Any?> = lazyOf(null)

    @JvmField
    val modeConfig: Lazy<Any?> = lazyOf(null)

    @JvmField
    val requestOptions: Lazy<Any?> = lazyOf(emptyMap<Any?, Any?>())

    @JvmField
    val sessionOptions: Lazy<Any?> = lazyOf(emptyMap<Any?, Any?>())
}
