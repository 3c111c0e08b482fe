// camera2-pipe's CameraId under the name app.util2.CameraIdKey (the copied request pruning boxes ids with it): the same stand-in as pipe.CameraId (camera-camera2-pipe is not served here).
package app.util2

typealias CameraIdKey = pipe.CameraId
