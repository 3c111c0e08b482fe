// Renamed CameraX CameraInfoInternal (androidx.camera.core.impl, infoimpl.ImplementationInfo; getImplementation is the real member): joined to the real interface.
package infoimpl

typealias ImplementationInfo = androidx.camera.core.impl.CameraInfoInternal
