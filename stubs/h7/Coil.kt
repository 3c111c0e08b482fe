// Renamed Coil 3 names of package coil3.decode (DataSource, the ImageSource factory): joined to the real ones.
package h7

import coil3.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem

/** coil3.decode.DataSource */
typealias h_2 = coil3.decode.DataSource

/** ImageSource(source, fileSystem, metadata) */
fun r_2(source: BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    coil3.decode.ImageSource(source, fileSystem, metadata)
