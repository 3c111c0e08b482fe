// Stand-in for the camera characteristics reader of camera2-pipe-integration (not served here; no camera device is rebuilt): get(key) reads one characteristic.
package cameracompat

import android.hardware.camera2.CameraCharacteristics

interface CharacteristicsCompat {
    fun <T> get(key: CameraCharacteristics.Key<T>): T?
}
