// Renamed CameraX names used by CameraValidator (camera-core: CameraRepository, CameraInternal, CameraValidator.CameraIdListIncorrectException) and their members: joined to the real classes; LensAvailability, the validator's record of which lens facings the device declares, is a plain holder.
package cameracore

import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.CameraValidator

/** androidx.camera.core.impl.CameraRepository */
typealias FaceContour = CameraRepository

/** androidx.camera.core.impl.CameraInternal */
typealias NoteMapFactory = CameraInternal

/** androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException */
typealias LensValidationException = CameraValidator.CameraIdListIncorrectException

/** CameraIdListIncorrectException(message, availableCameraCount, cause) with CameraX's message. */
fun LensValidationException(availableCameraCount: Int, cause: Throwable?): CameraValidator.CameraIdListIncorrectException =
    CameraValidator.CameraIdListIncorrectException("Expected camera missing from device.", availableCameraCount, cause)

/** Whether the device declares a back and a front camera that the selector allows. */
class LensAvailability(@JvmField val hasBack: Boolean, @JvmField val hasFront: Boolean)

/** getCameras() */
fun CameraRepository.cameras(): LinkedHashSet<CameraInternal> = cameras

/** getCameraInfo() */
fun CameraInternal.cameraInfo(): CameraInfo = cameraInfo

/** getCameraIdentifier() */
fun CameraInfo.cameraIdentifier(): CameraIdentifier? = cameraIdentifier
