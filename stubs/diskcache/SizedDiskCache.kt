// Renamed Coil 3 disk cache construction (RealDiskCache(maxSize, directory, fileSystem, Dispatchers.IO), given as size, file system, directory): hands on to the real coil3.disk.DiskCache.Builder.
package diskcache

import coil3.disk.DiskCache
import okio.FileSystem
import okio.Path

/** The real disk cache of maxSize bytes in directory on fileSystem. */
fun SizedDiskCache(maxSize: Long, fileSystem: FileSystem, directory: Path): DiskCache =
    DiskCache.Builder()
        .fileSystem(fileSystem)
        .directory(directory)
        .maxSizeBytes(maxSize)
        .build()
