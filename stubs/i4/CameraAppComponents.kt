// Stand-in for camera2-pipe-integration's app-level components that R8 named i4.c1_2 (not served here, no camera device is rebuilt): b the lazy CameraPipe, e the CameraXConfig, f the camera coordinator.
package i4

class c1_2(@JvmField val b: Lazy<Any?>, @JvmField val e: Any?, @JvmField val f: Any?)
