// Renamed androidx.exifinterface.media.ExifInterface: joined to the real class; readInt(default, tag) = getAttributeInt(tag, default).
package exif

typealias ExifReader = androidx.exifinterface.media.ExifInterface

fun androidx.exifinterface.media.ExifInterface.readInt(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
