package bf

import app.camera.b1_2
import app.holder.TaggedHolder
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * The lazily computed erased upper bound of a raw type's parameter (the lambda of kotlin-reflect's
 * JavaTypeResolver that the app's copy in TaggedHolder kind 6 hands to LazyWrappedType): the
 * parameter's upper bound erased by the resolver's eraser, with the constructor's default type.
 */
class c_2(
    private val resolver: TaggedHolder,
    private val parameter: TypeParameterDescriptor,
    private val attributes: JavaTypeAttributes,
    private val typeConstructor: TypeConstructor,
    @Suppress("UNUSED_PARAMETER") javaType: Any?,
) : () -> KotlinType {
    override fun invoke(): KotlinType =
        (resolver.third as b1_2).eraser!!.getErasedUpperBound(
            parameter,
            attributes.withDefaultType(typeConstructor.declarationDescriptor?.defaultType),
        )
}
