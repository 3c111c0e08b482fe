// kotlinx.serialization's private descriptor/contextual lambdas as R8 left them (ObjectSerializer.a/b, TripleSerializer.a, SerializersModuleCollector.a, SealedClassSerializer.b, EnumSerializer.a): Kotlin can't add statics to the library classes, so each is a property named as the class, which the users import beside the real class (the type stays the library's), and each call hands on to the library's own lambda.
package serialization.internal

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

private val lambdaMethods = ConcurrentHashMap<String, Method>()

/** Calls the library's private static lambda [name] of class [className] with [args]. */
private fun callLibraryLambda(className: String, name: String, vararg args: Any?): Any? {
    val method = lambdaMethods.getOrPut("$className#$name") {
        Class.forName(className).declaredMethods.single { it.name == name }.apply { isAccessible = true }
    }
    return try {
        method.invoke(null, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

object ObjectSerializerLambdas {
    /** descriptor's lazy initializer: an OBJECT descriptor named [serialName] with the serializer's annotations. */
    @JvmStatic
    fun a(serialName: String, serializer: KSerializer<*>): SerialDescriptor = callLibraryLambda(
        "kotlinx.serialization.internal.ObjectSerializer", "descriptor_delegate\$lambda\$1", serialName, serializer
    ) as SerialDescriptor

    /** That descriptor's builder block: annotations = the serializer's annotations. */
    @JvmStatic
    fun b(serializer: KSerializer<*>, builder: ClassSerialDescriptorBuilder) {
        callLibraryLambda("kotlinx.serialization.internal.ObjectSerializer", "descriptor_delegate\$lambda\$1\$lambda\$0", serializer, builder)
    }
}

object TripleSerializerLambdas {
    /** descriptor's builder block: elements first, second, third from the three element serializers. */
    @JvmStatic
    fun a(serializer: KSerializer<*>, builder: ClassSerialDescriptorBuilder) {
        callLibraryLambda("kotlinx.serialization.internal.TripleSerializer", "descriptor\$lambda\$0", serializer, builder)
    }
}

object SerializersModuleCollectorLambdas {
    /** contextual(kClass, serializer)'s provider: the same serializer whatever the type arguments. */
    @JvmStatic
    fun a(serializer: KSerializer<*>, typeArgumentsSerializers: List<*>): KSerializer<*> = callLibraryLambda(
        "kotlinx.serialization.modules.SerializersModuleCollector", "contextual\$lambda\$0", serializer, typeArgumentsSerializers
    ) as KSerializer<*>
}

object SealedClassSerializerLambdas {
    /** descriptor's lazy initializer: the SEALED descriptor named [serialName] ("type" and "value" elements). */
    @JvmStatic
    fun b(serialName: String, serializer: KSerializer<*>): SerialDescriptor = callLibraryLambda(
        "kotlinx.serialization.SealedClassSerializer", "descriptor_delegate\$lambda\$3", serialName, serializer
    ) as SerialDescriptor
}

object EnumSerializerLambdas {
    /** descriptor's lazy initializer: the overridden descriptor, or an enum descriptor named [serialName]. */
    @JvmStatic
    fun a(serializer: KSerializer<*>, serialName: String): SerialDescriptor = callLibraryLambda(
        "kotlinx.serialization.internal.EnumSerializer", "descriptor_delegate\$lambda\$0", serializer, serialName
    ) as SerialDescriptor
}

/** ObjectSerializer's lambdas under the class's name (see the file comment). */
val ObjectSerializer = ObjectSerializerLambdas

/** TripleSerializer's lambda under the class's name (see the file comment). */
val TripleSerializer = TripleSerializerLambdas

/** SerializersModuleCollector's lambda under the interface's name (see the file comment). */
val SerializersModuleCollector = SerializersModuleCollectorLambdas

/** SealedClassSerializer's lambda under the class's name (see the file comment). */
val SealedClassSerializer = SealedClassSerializerLambdas

/** EnumSerializer's lambda under the class's name (see the file comment). */
val EnumSerializer = EnumSerializerLambdas
