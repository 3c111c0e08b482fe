// Renamed okio.internal.ZipFilesKt holder: open = openZip (the zip file system under its public type FileSystem, so callers outside okio can hold it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package resources

import okio.FileSystem
import okio.Path

object ZipOpener {
    fun open(zipPath: Path, fileSystem: FileSystem, predicate: (okio.internal.ZipEntry) -> Boolean): FileSystem =
        okio.internal.openZip(zipPath, fileSystem, predicate)
}
