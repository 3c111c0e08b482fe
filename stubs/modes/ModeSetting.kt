// Stand-in for a camera-pipe integration setting (modes.ModeSetting; androidx.camera camera2-pipe-integration is not served): whether the session's custom operating mode applies.
package modes

class ModeSetting(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
