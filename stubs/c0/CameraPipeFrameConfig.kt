// Stand-in for camera2-pipe's per-app camera configuration handed to CameraPipe.CameraInteropConfig (not served here, no camera device is rebuilt): no member is called.
package c0

class f_2
