// Renamed coil3.decode.ExifData: joined to the real class; the (rotation, flipped) constructor and the rotation/flipped names hand on to it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package decode

typealias ExifData = coil3.decode.ExifData

/** ExifData with the rotation first, as the app's code passes it. */
fun ExifData(rotation: Int, flipped: Boolean): coil3.decode.ExifData = coil3.decode.ExifData(flipped, rotation)

val coil3.decode.ExifData.rotation: Int get() = rotationDegrees

val coil3.decode.ExifData.flipped: Boolean get() = isFlipped
