// Renamed CameraX use-case builders (Preview.Builder and ImageAnalysis.Builder, which R8 merged into one class told apart by a tag): b is the real builder's mutable config.
package a1

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig

/** kind 2 is Preview.Builder(), kind 1 ImageAnalysis.Builder(). */
class g_2(kind: Int) {
    @JvmField
    val b: MutableConfig = when (kind) {
        2 -> Preview.Builder().mutableConfig
        1 -> ImageAnalysis.Builder().mutableConfig
        else -> throw IllegalArgumentException("unknown builder kind $kind")
    }
}

/** insertOption(option, value) */
fun <T> MutableConfig.x(option: Config.Option<T>, value: T) = insertOption(option, value)
