// Stand-in for camera2-pipe-integration's CameraFactoryAdapter (not served here, no camera device is rebuilt): made from its component builder, which it keeps.
package v

class a_2(@JvmField val a: b0.a_2)
