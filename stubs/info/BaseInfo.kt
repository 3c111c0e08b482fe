// Renamed CameraX CameraInfo (androidx.camera.core, info.BaseInfo): joined to the real interface.
package info

typealias BaseInfo = androidx.camera.core.CameraInfo
