// Stand-ins for camera2-pipe's CameraId and the camera controller's status (not served here; no camera device is rebuilt), as the app's StateDispatcher names them.
package pipe

/** CameraId: the camera's id string. */
class CameraId(@JvmField val value: String) {
    override fun toString(): String = "CameraId-$value"

    /** The real CameraId is a value class: two ids are equal when their strings are. */
    override fun equals(other: Any?): Boolean = other is CameraId && other.value == value

    override fun hashCode(): Int = value.hashCode()
}

/** The camera controller's status. */
enum class CameraStatus {
    UNKNOWN,
    OPENING,
    OPENED,
    CLOSED,
    DISCONNECTED,
    ERROR,
}
