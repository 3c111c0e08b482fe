// Renamed kotlin-reflect built-ins (kotlin.reflect.jvm.internal.impl.builtins, R8 package fe): PrimitiveType (k_2) joined to the real enum, ReflectionTypes (n_2) and StandardNames (p_2) holders, and KotlinBuiltIns' and ReflectionTypes' renamed members handing on to the real ones.
package fe

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.KProperty

/** PrimitiveType (k_2). */
typealias k_2 = PrimitiveType

/** ReflectionTypes' statics (n_2): e = its delegated properties (kClass first), read from the real class. */
object n_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val e: Array<KProperty<*>> = ReflectionTypes::class.java.getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }
        .get(null) as Array<KProperty<*>>
}

/** StandardNames (p_2): i = KOTLIN_REFLECT_FQ_NAME. */
object p_2 {
    @JvmField
    val i: FqName = StandardNames.KOTLIN_REFLECT_FQ_NAME
}

/** KotlinBuiltIns.getPrimitiveKotlinType (s). */
fun KotlinBuiltIns.s(type: PrimitiveType): SimpleType = getPrimitiveKotlinType(type)

/** KotlinBuiltIns.getUnitType (w). */
fun KotlinBuiltIns.w(): SimpleType = unitType

/** KotlinBuiltIns.getDefaultBound (o). */
fun KotlinBuiltIns.o(): SimpleType = defaultBound

/** KotlinBuiltIns.getPrimitiveArrayKotlinType (q). */
fun KotlinBuiltIns.q(type: PrimitiveType): SimpleType = getPrimitiveArrayKotlinType(type)

/** KotlinBuiltIns.getArrayType (i). */
fun KotlinBuiltIns.i(variance: Variance, argument: KotlinType, annotations: Annotations): SimpleType =
    getArrayType(variance, argument, annotations)

/** ReflectionTypes' private notFoundClasses (a), read from the real object. */
val ReflectionTypes.a: NotFoundClasses
    get() = ReflectionTypes::class.java.getDeclaredField("notFoundClasses").apply { isAccessible = true }.get(this) as NotFoundClasses

/** ReflectionTypes' private kotlinReflectScope delegate (b), a Lazy of the kotlin.reflect package scope. */
val ReflectionTypes.b: Lazy<*>
    get() = ReflectionTypes::class.java.getDeclaredField("kotlinReflectScope\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>
