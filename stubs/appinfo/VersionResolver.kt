// Renamed Google Play services LibraryVersion (com.google.android.gms.common.internal), as ML Kit's logger calls it: hands on to the real class.
package appinfo

import com.google.android.gms.common.internal.LibraryVersion

object VersionResolver {
    /** LibraryVersion.getInstance() */
    @JvmStatic
    val shared: VersionResolver
        get() = this

    /** getVersion(libraryName) */
    fun resolve(libraryName: String): String = LibraryVersion.getInstance().getVersion(libraryName)
}
