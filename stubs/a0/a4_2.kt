// camera2-pipe's RequestCloseAll under its R8 name: the same stand-in (camera-camera2-pipe is not served here).
package a0

typealias a4_2 = androidx.camera.camera2.pipe.compat.RequestCloseAll
