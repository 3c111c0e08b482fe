// Renamed kotlin-reflect MetadataVersion (kf.f_2; g = INSTANCE, b = isCompatible): joined to the real class.
package kf

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

/** MetadataVersion (f_2); its constructor (numbers, isStrictSemantics) is the real one. */
typealias f_2 = MetadataVersion

/** The metadata version this kotlin-reflect reads (MetadataVersion.INSTANCE). */
val MetadataVersion.Companion.g: MetadataVersion
    get() = MetadataVersion.INSTANCE

/** Whether this version can be read by a reader of [ourVersion] (isCompatible). */
fun MetadataVersion.b(ourVersion: MetadataVersion): Boolean = isCompatible(ourVersion)
