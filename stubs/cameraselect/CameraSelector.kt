// Renamed CameraX CameraSelector and CameraInfo (camera-core), as CameraValidator names them, and the member it calls: joined to the real classes.
package cameraselect

import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo

/** androidx.camera.core.CameraSelector */
typealias LensSelector = androidx.camera.core.CameraSelector

/** androidx.camera.core.CameraInfo */
typealias CameraDescriptor = CameraInfo

/** getCameraIdentifier() */
fun CameraInfo.identifier(): CameraIdentifier? = cameraIdentifier

/** getLensFacing(): the lens facing the selector requires, null when it places no such restriction. */
fun androidx.camera.core.CameraSelector.lensFacing(): Int? = lensFacing
