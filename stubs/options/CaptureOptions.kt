// Renamed camera-camera2's capture-request option factory (Camera2ImplConfig.createCaptureRequestOption): hands on to the real one.
package options

import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.impl.Config

object CaptureOptions {
    @JvmStatic
    fun fromKey(key: CaptureRequest.Key<*>): Config.Option<Any> = Camera2ImplConfig.createCaptureRequestOption(key)
}
