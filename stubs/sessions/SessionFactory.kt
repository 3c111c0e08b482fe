// Stand-in for camera2-pipe-integration's capture-session config factory (not served here; no camera device is rebuilt): create() gathers what it is given.
package sessions

import camera.CameraInfo

class SessionFactory {
    /** The session config made from the operating mode, its config, the camera and the option maps. */
    class Created(
        @JvmField val operatingMode: Int,
        @JvmField val modeConfig: Any?,
        @JvmField val highSpeed: Boolean,
        @JvmField val cameraInfo: CameraInfo,
        @JvmField val template: Any?,
        @JvmField val requestOptions: Map<*, *>,
        @JvmField val sessionOptions: Map<*, *>,
    )

    fun create(
        operatingMode: Int,
        modeConfig: Any?,
        highSpeed: Boolean,
        cameraInfo: CameraInfo,
        template: Any?,
        requestOptions: Map<*, *>,
        sessionOptions: Map<*, *>,
    ): Created = Created(operatingMode, modeConfig, highSpeed, cameraInfo, template, requestOptions, sessionOptions)
}
