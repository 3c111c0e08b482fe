// Stand-in for camera2-pipe's OutputStream.StreamUseCase companion that R8 named x.f_2 (not served here, no camera device is rebuilt): a is its DEFAULT use case, CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT.
package x

import m0.j2_2

object f_2 {
    /** StreamUseCase.DEFAULT */
    @JvmField
    val a = j2_2.StreamUseCase(0L) // SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT
}
