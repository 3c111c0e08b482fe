// Renamed Okio lambda group (content.Predicates, tag 5: ResourceFileSystem's zip-entry filter, as the app's copy of its classpath roots hands it to openZip): keeps every entry but .class files, as Okio's keepPath does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package content

import okio.internal.ZipEntry

class Predicates(tag: Int) : (ZipEntry) -> Boolean {
    override fun invoke(entry: ZipEntry): Boolean = !entry.canonicalPath.name.endsWith(".class", ignoreCase = true)
}
