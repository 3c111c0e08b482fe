// Renamed kotlin-reflect ReflectClassUtilKt (oe.d_2; a = Class.classId) and ClassId.asSingleFqName (a): hand on to the real functions.
package oe

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

object d_2 {
    /** The class id of [klass] (ReflectClassUtilKt.getClassId). */
    @JvmStatic
    fun a(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
}

/** ClassId.asSingleFqName (a). */
fun ClassId.a(): FqName = asSingleFqName()
