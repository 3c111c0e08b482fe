// Renamed JvmMetadataVersion of kotlin-metadata-jvm (ue.d_2; a = compareTo): joined to kotlin-reflect's MetadataVersion, made from the numbers given.
package ue

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

/** The version read from Metadata.mv. */
fun d_2(numbers: IntArray): MetadataVersion = MetadataVersion(*numbers)

/** The version major.minor.patch. */
fun d_2(major: Int, minor: Int, patch: Int): MetadataVersion = MetadataVersion(major, minor, patch)

/** JvmMetadataVersion.compareTo: major, then minor, then patch. */
fun MetadataVersion.a(other: MetadataVersion): Int {
    val mine = toArray()
    val theirs = other.toArray()
    for (i in 0 until 3) {
        val c = mine.getOrElse(i) { 0 }.compareTo(theirs.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}
