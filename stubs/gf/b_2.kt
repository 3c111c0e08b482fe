// Renamed kotlin-reflect KotlinClassHeader constructor (gf.b_2; the copy drops packageName and serializedIr): hands on to the real constructor.
package gf

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

/** KotlinClassHeader(kind, metadataVersion, data, incompatibleData, strings, extraString, extraInt, null, null). */
fun b_2(
    kind: KotlinClassHeader.Kind,
    metadataVersion: MetadataVersion,
    data: Array<String>?,
    incompatibleData: Array<String>?,
    strings: Array<String>?,
    extraString: String?,
    extraInt: Int
): KotlinClassHeader = KotlinClassHeader(kind, metadataVersion, data, incompatibleData, strings, extraString, extraInt, null, null)
