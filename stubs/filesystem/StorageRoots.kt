// Renamed okio.FileSystem.SYSTEM and FileSystem.SYSTEM_TEMPORARY_DIRECTORY (where Coil 3 keeps its singleton disk cache): a holder handing on to the real fields.
package filesystem

import okio.FileSystem
import okio.Path

object StorageRoots {
    /** FileSystem.SYSTEM */
    @JvmStatic
    val fileSystem: FileSystem
        get() = FileSystem.SYSTEM

    /** FileSystem.SYSTEM_TEMPORARY_DIRECTORY */
    @JvmStatic
    val baseDirectory: Path
        get() = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
