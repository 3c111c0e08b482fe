// Renamed kotlin-reflect type model (kotlin.reflect.jvm.internal.impl.types, R8 package eg): joined to the real kotlin-reflect classes; the renamed members hand on to the real ones.
package eg

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

/** Variance (d1_2). */
typealias d1_2 = kotlin.reflect.jvm.internal.impl.types.Variance

/** TypeUsage (y0_2). */
typealias y0_2 = kotlin.reflect.jvm.internal.impl.types.TypeUsage

/** TypeAttributes (k0_2). */
typealias k0_2 = TypeAttributes

/** TypeConstructor (p0_2). */
typealias p0_2 = TypeConstructor

/** KotlinType (z_2). */
typealias z_2 = KotlinType

/** UnwrappedType (c1_2). */
typealias c1_2 = UnwrappedType

/** SimpleType (d0_2). */
typealias d0_2 = SimpleType

/** SimpleType.makeNullableAsSpecified (B0_2). */
fun SimpleType.B0_2(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

/** KotlinType.getAttributes (f0). */
fun KotlinType.f0(): TypeAttributes = attributes

/** KotlinType.getConstructor (u0). */
fun KotlinType.u0(): TypeConstructor = constructor

/** LazyWrappedType (b0_2): the type computed on first use. */
typealias b0_2 = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType

/** TypeProjection (s0_2). */
typealias s0_2 = TypeProjection

/** TypeProjectionImpl (i0_2). */
typealias i0_2 = TypeProjectionImpl

/** TypeProjectionImpl(variance, type) as R8 left it: type first. */
fun i0_2(type: KotlinType, variance: Variance): TypeProjectionImpl = TypeProjectionImpl(variance, type)

/** TypeUtils (a1_2): k = makeStarProjection(typeParameter, attributes). */
object a1_2 {
    @JvmStatic
    fun k(typeParameter: TypeParameterDescriptor, attributes: ErasureTypeAttributes): TypeProjection =
        TypeUtils.makeStarProjection(typeParameter, attributes)
}

/** KotlinTypeFactory and TypeAttributes helpers (c_2): H = toDefaultAttributes, g = flexibleType, x = simpleType. */
object c_2 {
    @JvmStatic
    fun H(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)

    @JvmStatic
    fun g(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, nullable: Boolean): SimpleType =
        KotlinTypeFactory.simpleType(attributes, constructor, arguments as List<TypeProjection>, nullable)
}
