// Renamed okio.internal.ResourceFileSystem: joined to the real class; classLoader and fileSystem are its private fields.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package resources

import okio.FileSystem

typealias ResourceReader = okio.internal.ResourceFileSystem

private fun okio.internal.ResourceFileSystem.field(name: String): Any? =
    okio.internal.ResourceFileSystem::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The class loader whose resources the file system reads. */
val okio.internal.ResourceFileSystem.classLoader: ClassLoader get() = field("classLoader") as ClassLoader

/** The system file system under the directory and jar roots. */
val okio.internal.ResourceFileSystem.fileSystem: FileSystem get() = field("systemFileSystem") as FileSystem
