// Renamed kotlin.metadata.internal.ReadContext constructor (g0.f1_2, the lowered call with its default mask): hands on to kotlin-reflect's copy of ReadContext.
package g0

import kotlin.reflect.jvm.internal.impl.km.internal.ReadContext
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable

/** ReadContext(strings, types, versionRequirements, ignoreUnknownVersionRequirements, parent); mask bit 16 defaults the parent, bit 32 the context extensions (none). */
fun f1_2(
    strings: NameResolver,
    types: TypeTable,
    versionRequirements: VersionRequirementTable,
    ignoreUnknownVersionRequirements: Boolean,
    parent: ReadContext?,
    mask: Int,
): ReadContext = ReadContext(strings, types, versionRequirements, ignoreUnknownVersionRequirements, if (mask and 16 != 0) null else parent, emptyList<Any>())
