// Renamed coil3.decode.ImageSource: joined to the real class; open = source().
package decode

import okio.BufferedSource

typealias DecodeSource = coil3.decode.ImageSource

/** ImageSource.source(): the buffered source of the image's bytes. */
fun coil3.decode.ImageSource.open(): BufferedSource = source()
