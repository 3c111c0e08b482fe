// Stand-ins for camera2-pipe-integration's metering defaults and region update (not served here; no camera device is rebuilt).
package metering

import android.hardware.camera2.params.MeteringRectangle
import usecase.CameraResult
import usecase.CameraSession

object MeteringDefaults {
    /** The default metering regions: one empty rectangle with no weight. */
    @JvmField
    val DEFAULT_REGIONS: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))
}

object MeteringUpdates {
    /** Sets the AE, AF and AWB regions of the session: done at once without a camera. */
    @JvmStatic
    fun updateRegions(
        session: CameraSession,
        aeRegions: List<MeteringRectangle>? = null,
        afRegions: List<MeteringRectangle>? = null,
        awbRegions: List<MeteringRectangle>? = null,
    ): CameraResult = CameraResult()
}
