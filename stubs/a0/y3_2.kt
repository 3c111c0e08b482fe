// camera2-pipe's PruningCamera2DeviceManager under its R8 name: the same stand-in (camera-camera2-pipe is not served here).
package a0

typealias y3_2 = androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager
