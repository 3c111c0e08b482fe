// Renamed kotlin-reflect internals whose bound function references R8 merged into ReceiverDispatch (cases 4, 6, 7, 8, 10): Name, DeserializedClassDescriptor (Repository), its inner DeserializedClassMemberScope (Bridge), KotlinTypeRefiner (Source), BuiltInsResourceLoader (StringLookup), DescriptorRendererImpl (Parser), KotlinTypePreparator (Handler) and KotlinTypeMarker (Item): joined to the real classes; private members are called through reflection.
package app.util2

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name

typealias Repository = DeserializedClassDescriptor

typealias Source = KotlinTypeRefiner

typealias StringLookup = BuiltInsResourceLoader

typealias Parser = DescriptorRendererImpl

typealias Handler = KotlinTypePreparator

typealias Item = KotlinTypeMarker

private val valueClassPropertyType: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
    DeserializedClassDescriptor::class.java.getDeclaredMethod("getValueClassPropertyType", Name::class.java)
        .apply { isAccessible = true }
}

private val memberScopeConstructor: Constructor<*> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Class.forName("${DeserializedClassDescriptor::class.java.name}\$DeserializedClassMemberScope")
        .declaredConstructors.first { it.parameterCount == 2 }
        .apply { isAccessible = true }
}

private val escapeMethod: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
    DescriptorRendererImpl::class.java.getDeclaredMethod("escape", String::class.java).apply { isAccessible = true }
}

/** getValueClassPropertyType(name) (private): the type of the value class's underlying property with that name. */
fun DeserializedClassDescriptor.lookup(name: Name): Any? = valueClassPropertyType.invoke(this, name)

/** DeserializedClassDescriptor's inner DeserializedClassMemberScope(kotlinTypeRefiner) (private class): the class's member scope. */
fun Bridge(descriptor: DeserializedClassDescriptor, refiner: KotlinTypeRefiner): Any =
    memberScopeConstructor.newInstance(descriptor, refiner)

/** loadResource(path): the built-ins resource stream, or null. */
fun BuiltInsResourceLoader.lookup(path: String): InputStream? = loadResource(path)

/** escape(string) (private): the renderer's escaping of rendered text. */
fun DescriptorRendererImpl.parse(text: String): String = escapeMethod.invoke(this, text) as String

/** prepareType(type): the type prepared for subtyping checks. */
fun KotlinTypePreparator.handle(type: KotlinTypeMarker): KotlinTypeMarker = prepareType(type)
