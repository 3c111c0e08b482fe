// Stand-in for camera2-pipe-integration's Camera2 interop callbacks (not served here; no camera device is rebuilt), which R8 placed in this package: a plain holder the camera pipe config carries.
package s7

class a_2
