// Stand-in for camera2-pipe-integration's capture-request options builder (not served here): the options in a real CameraX MutableOptionsBundle.
package builders

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle

@Suppress("UNUSED_PARAMETER")
class OptionsBuilder(defaults: Int) {
    @JvmField
    val options: MutableOptionsBundle = MutableOptionsBundle.create()

    /** Copies every option of the config. */
    fun addAll(config: Config) {
        for (option in config.listOptions()) {
            @Suppress("UNCHECKED_CAST")
            options.insertOption(option as Config.Option<Any?>, config.retrieveOption(option))
        }
    }
}
