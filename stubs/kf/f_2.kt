// Renamed kotlin-reflect MetadataVersion (kf.f_2; its constructor, g = INSTANCE, b = isCompatible): hands on to the real class (kotlin-reflect's copy carries no Kotlin metadata, so its companion is not reachable through a typealias).
package kf

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

/** MetadataVersion(numbers, isStrictSemantics): the real constructor. */
fun f_2(numbers: IntArray, isStrictSemantics: Boolean): MetadataVersion = MetadataVersion(numbers, isStrictSemantics)

object f_2 {
    /** The metadata version this kotlin-reflect reads (MetadataVersion.INSTANCE). */
    @JvmField
    val g: MetadataVersion = MetadataVersion.INSTANCE
}

/** Whether this version can be read by a reader of [ourVersion] (isCompatible). */
fun MetadataVersion.b(ourVersion: MetadataVersion): Boolean = isCompatible(ourVersion)
