// Renamed kotlin.reflect.KTypeProjection (app.typeinfo.Projection) and KVariance (Variance): joined to the real classes; d is TypeReference's asString, displayName KClass's simpleName.
package app.typeinfo

import kotlin.jvm.internal.TypeReference

typealias Projection = kotlin.reflect.KTypeProjection

typealias Variance = kotlin.reflect.KVariance

private val asStringMethod by lazy(LazyThreadSafetyMode.PUBLICATION) {
    TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType).apply { isAccessible = true }
}

/** TypeReference.asString(convertPrimitiveToWrapper) (private in the stdlib): the type's text without the reflection note. */
fun TypeReference.d(convertPrimitiveToWrapper: Boolean): String =
    asStringMethod.invoke(this, convertPrimitiveToWrapper) as String

/** KClass.simpleName, as the class names in kotlinx.serialization's messages are written. */
fun kotlin.reflect.KClass<*>.displayName(): String? = simpleName
