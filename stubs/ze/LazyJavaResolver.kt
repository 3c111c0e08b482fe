// Renamed kotlin-reflect lazy Java resolver parts (kotlin.reflect.jvm.internal.impl.load.java.lazy, R8 package ze): joined to the real classes; the renamed fields of JavaResolverComponents hand on to its getters.
package ze

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** JavaResolverComponents (a_2). */
typealias a_2 = JavaResolverComponents

/** LazyJavaAnnotations (c_2). */
typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

/** TypeParameterResolver (e_2). */
typealias e_2 = TypeParameterResolver

/** TypeParameterResolver.resolveTypeParameter (a). */
fun TypeParameterResolver.a(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = resolveTypeParameter(javaTypeParameter)

/** JavaResolverComponents.storageManager (a). */
val JavaResolverComponents.a: StorageManager
    get() = storageManager

/** JavaResolverComponents.moduleClassResolver (k). */
val JavaResolverComponents.k: ModuleClassResolver
    get() = moduleClassResolver

/** JavaResolverComponents.module (o). */
val JavaResolverComponents.o: ModuleDescriptor
    get() = module

/** JavaResolverComponents.reflectionTypes (p). */
val JavaResolverComponents.p: ReflectionTypes
    get() = reflectionTypes

/** SingleModuleClassResolver.resolver (V), the JavaDescriptorResolver set after construction. */
val ModuleClassResolver.V: kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver
    get() = (this as kotlin.reflect.jvm.internal.impl.load.java.lazy.SingleModuleClassResolver).resolver

/** LazyJavaAnnotations(c, annotationOwner, areAnnotationsFreshlyLoaded) over the context the app.camera.q0_2 stand-in holds. */
fun c_2(
    c: app.camera.q0_2,
    annotationOwner: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner,
    areAnnotationsFreshlyLoaded: Boolean,
): kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations =
    kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations(c.context!!, annotationOwner, areAnnotationsFreshlyLoaded)
