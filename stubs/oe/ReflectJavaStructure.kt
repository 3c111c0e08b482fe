// Renamed kotlin-reflect Java structure (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure, R8 package oe): joined to the real ReflectJava* classes; the renamed members hand on to the real ones.
package oe

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/** ReflectJavaClassifierType (q_2). */
typealias q_2 = ReflectJavaClassifierType

/** ReflectJavaClass (o_2). */
typealias o_2 = ReflectJavaClass

/** ReflectJavaTypeParameter (c0_2). */
typealias c0_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter

/** ReflectJavaWildcardType (e0_2). */
typealias e0_2 = ReflectJavaWildcardType

/** ReflectJavaArrayType (i_2). */
typealias i_2 = ReflectJavaArrayType

/** ReflectJavaPrimitiveType (z_2). */
typealias z_2 = ReflectJavaPrimitiveType

/** The reflected type (q_2.a). */
val ReflectJavaClassifierType.a: Type
    get() = reflectType

/** The classifier, null when unresolved (q_2.b). */
val ReflectJavaClassifierType.b: JavaClassifier?
    get() = classifier

/** The type arguments (q_2.c). */
fun ReflectJavaClassifierType.c(): List<JavaType> = typeArguments

/** Whether the type is raw (q_2.d). */
fun ReflectJavaClassifierType.d(): Boolean = isRaw

/** The class's fq name (o_2.c). */
fun ReflectJavaClass.c(): FqName? = fqName

/** The wildcard's bound, null for an unbounded one (e0_2.c). */
fun ReflectJavaWildcardType.c(): ReflectJavaType? = bound

/** The reflected wildcard (e0_2.a); kotlin-reflect keeps its typed getter protected, so the public one is called. */
val ReflectJavaWildcardType.a: WildcardType
    get() = ReflectJavaType::class.java.getMethod("getReflectType").invoke(this) as WildcardType

/** The component type (i_2.b). */
val ReflectJavaArrayType.b: ReflectJavaType
    get() = componentType

/** The reflected primitive class (z_2.a); kotlin-reflect keeps its typed getter protected, so the public one is called. */
val ReflectJavaPrimitiveType.a: Class<*>
    get() = ReflectJavaType::class.java.getMethod("getReflectType").invoke(this) as Class<*>
