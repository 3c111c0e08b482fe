// Renamed kotlin.metadata.internal.ReadersKt (app.util2.e8_2; f = toKmPackage, e = read a class in a given context): kotlin-reflect's copy of the readers has toKmClass and the private visitDeclarations but no toKmPackage, so f builds the package (the re.a1_2 stand-in) the same way through them; JVM package extensions, which that copy cannot read, are not read.
package app.util2

import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.km.KmDeclarationContainer
import kotlin.reflect.jvm.internal.impl.km.internal.ReadContext
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import re.a1_2

object e8_2 {
    private val readers = Class.forName("kotlin.reflect.jvm.internal.impl.km.internal.ReadersKt")

    private val visitDeclarations = readers.getDeclaredMethod(
        "visitDeclarations", KmDeclarationContainer::class.java, List::class.java, List::class.java, List::class.java, ReadContext::class.java,
    ).apply { isAccessible = true }

    private val companion = VersionRequirementTable::class.java.getField("Companion").get(null) as VersionRequirementTable.Companion

    /** ProtoBuf.Package.toKmPackage(strings, ignoreUnknownVersionRequirements); mask bit 4 defaults the context extensions (none). */
    fun f(proto: ProtoBuf.Package, strings: NameResolver, ignoreUnknownVersionRequirements: Boolean, mask: Int): a1_2 {
        val kmPackage = a1_2()
        val context = ReadContext(
            strings, TypeTable(proto.typeTable), companion.create(proto.versionRequirementTable),
            ignoreUnknownVersionRequirements, null, emptyList<Any>(),
        )
        visitDeclarations.invoke(null, kmPackage, proto.functionList, proto.propertyList, proto.typeAliasList, context)
        return kmPackage
    }

    /** The KmClass of proto, read with the context's strings and version-requirement setting. */
    fun e(proto: ProtoBuf.Class, context: ReadContext): KmClass =
        kotlin.reflect.jvm.internal.impl.km.internal.ReadersKt.toKmClass(proto, context.strings, context.`getIgnoreUnknownVersionRequirements$kotlin_metadata`(), emptyList<Any>())
}
