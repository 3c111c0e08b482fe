// kotlinx.serialization's ObjectSerializer, TripleSerializer and SerializersModuleCollector lambdas as R8 left them (ObjectSerializer.a/b, TripleSerializer.a, SerializersModuleCollector.a): the real classes keep these private, so each is a property named as the class, which the users import beside the real class (the type stays the library's), doing what the library's lambda does.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** The private field [name] of [owner]'s class, read reflectively. */
private fun privateField(owner: Any, name: String): Any? =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

object ObjectSerializerLambdas {
    /** descriptor's lazy initializer: an OBJECT descriptor named [serialName] with the serializer's annotations. */
    @JvmStatic
    fun a(serialName: String, serializer: KSerializer<*>): SerialDescriptor =
        buildSerialDescriptor(serialName, StructureKind.OBJECT) { b(serializer, this) }

    /** The descriptor builder block: annotations = the serializer's _annotations. */
    @JvmStatic
    fun b(serializer: KSerializer<*>, builder: ClassSerialDescriptorBuilder) {
        @Suppress("UNCHECKED_CAST")
        builder.annotations = privateField(serializer, "_annotations") as List<Annotation>
    }
}

object TripleSerializerLambdas {
    /** descriptor's builder block: elements first, second, third from the three element serializers. */
    @JvmStatic
    fun a(serializer: KSerializer<*>, builder: ClassSerialDescriptorBuilder) {
        builder.element("first", (privateField(serializer, "aSerializer") as KSerializer<*>).descriptor)
        builder.element("second", (privateField(serializer, "bSerializer") as KSerializer<*>).descriptor)
        builder.element("third", (privateField(serializer, "cSerializer") as KSerializer<*>).descriptor)
    }
}

object SerializersModuleCollectorLambdas {
    /** contextual(kClass, serializer)'s provider: the same serializer whatever the type arguments. */
    @JvmStatic
    fun a(serializer: KSerializer<*>, typeArgumentsSerializers: List<*>): KSerializer<*> = serializer
}

/** ObjectSerializer's lambdas under the class's name (see the file comment). */
val ObjectSerializer = ObjectSerializerLambdas

/** TripleSerializer's lambda under the class's name (see the file comment). */
val TripleSerializer = TripleSerializerLambdas

/** SerializersModuleCollector's lambda under the interface's name (see the file comment). */
val SerializersModuleCollector = SerializersModuleCollectorLambdas
