// Renamed kotlin-reflect lazy Java type parts (kotlin.reflect.jvm.internal.impl.load.java.lazy.types, R8 package bf): JavaTypeAttributes, JavaTypeFlexibility and RawTypeImpl joined to the real classes (RawProjectionComputer, e_2, in its own file); the renamed members hand on to the real ones.
package bf

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/** JavaTypeAttributes (a_2). */
typealias a_2 = JavaTypeAttributes

/** JavaTypeFlexibility (b_2). */
typealias b_2 = JavaTypeFlexibility


/** RawTypeImpl (i_2): the flexible form of a raw type. */
typealias i_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl

/** JavaTypeAttributes.howThisTypeIsUsed (a). */
val JavaTypeAttributes.a: TypeUsage
    get() = howThisTypeIsUsed

/** JavaTypeAttributes.flexibility (b). */
val JavaTypeAttributes.b: JavaTypeFlexibility
    get() = flexibility

/** JavaTypeAttributes.isForAnnotationParameter (d). */
val JavaTypeAttributes.d: Boolean
    get() = isForAnnotationParameter

/** JavaTypeAttributes.visitedTypeParameters (e). */
val JavaTypeAttributes.e: Set<TypeParameterDescriptor>?
    get() = visitedTypeParameters

/** JavaTypeResolver's JAVA_LANG_CLASS_FQ_NAME (d_2.a), private in kotlin-reflect: the same fq name. */
object d_2 {
    @JvmField
    val a: FqName = FqName("java.lang.Class")
}

/**
 * JavaTypeAttributes.copy with R8's reduced argument list (bf.a_2.a(...) in the first commit): usage and
 * isForAnnotationParameter are always kept; a set mask bit keeps flexibility (2), isRaw (4), visited type
 * parameters (16) or default type (32) from [attributes].
 */
fun copyAttributes(
    attributes: JavaTypeAttributes,
    flexibility: JavaTypeFlexibility?,
    isRaw: Boolean,
    visitedTypeParameters: Set<TypeParameterDescriptor>?,
    defaultType: SimpleType?,
    mask: Int,
): JavaTypeAttributes = attributes.copy(
    attributes.howThisTypeIsUsed,
    if (mask and 2 != 0) attributes.flexibility else flexibility!!,
    if (mask and 4 != 0) attributes.isRaw else isRaw,
    attributes.isForAnnotationParameter,
    if (mask and 16 != 0) attributes.visitedTypeParameters else visitedTypeParameters,
    if (mask and 32 != 0) attributes.defaultType else defaultType,
)
