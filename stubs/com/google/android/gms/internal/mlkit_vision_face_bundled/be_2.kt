// Renamed kotlin-reflect typeUtil.TypeUtilsKt (mlkit_vision_face_bundled.be_2), R8-moved into this package: c = createProjection, g = hasTypeParameterRecursiveBounds, j = replaceAnnotations.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object be_2 {
    @JvmStatic
    fun c(type: KotlinType, projectionKind: Variance, typeParameter: TypeParameterDescriptor?): TypeProjection =
        TypeUtilsKt.createProjection(type, projectionKind, typeParameter)

    @JvmStatic
    fun g(typeParameter: TypeParameterDescriptor, selfConstructor: TypeConstructor?, visitedTypeParameters: Set<TypeParameterDescriptor>?): Boolean =
        TypeUtilsKt.hasTypeParameterRecursiveBounds(typeParameter, selfConstructor, visitedTypeParameters)

    @JvmStatic
    fun j(type: KotlinType, newAnnotations: Annotations): KotlinType = TypeUtilsKt.replaceAnnotations(type, newAnnotations)
}
