// Renamed kotlin-reflect JavaTypeAttributesKt.toAttributes$default (mlkit_vision_face_bundled.a1_2.a), R8-moved into this package: hands on to the real toAttributes.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

object a1_2 {
    /**
     * usage.toAttributes(isForAnnotationParameter, isRaw = false, upperBoundOfTypeParameter): R8 dropped isRaw, which no
     * caller sets; a set mask bit 0 leaves isForAnnotationParameter at its default (false), bit 2 the upper bound (null).
     */
    @JvmStatic
    fun a(usage: TypeUsage, isForAnnotationParameter: Boolean, upperBoundOfTypeParameter: TypeParameterDescriptor?, mask: Int): JavaTypeAttributes =
        JavaTypeAttributesKt.toAttributes(
            usage,
            if (mask and 1 != 0) false else isForAnnotationParameter,
            false,
            if (mask and 4 != 0) null else upperBoundOfTypeParameter,
        )
}
