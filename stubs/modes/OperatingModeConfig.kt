// Stand-in for a camera-pipe integration config (modes.OperatingModeConfig; androidx.camera camera2-pipe-integration is not served): the camera session's operating mode (0 normal, 1 high speed, others custom).
package modes

class OperatingModeConfig(@JvmField val operatingMode: Int)
