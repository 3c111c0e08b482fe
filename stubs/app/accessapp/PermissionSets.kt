// Renamed kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt (app.accessapp.PermissionSets): the read-only and mutable annotation name sets, handed on from the real ones.
package app.accessapp

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.reflect.jvm.internal.impl.name.FqName

object PermissionSets {
    /** READ_ONLY_ANNOTATIONS */
    @JvmStatic val readOnlySet: Set<FqName> get() = JvmAnnotationNamesKt.getREAD_ONLY_ANNOTATIONS()

    /** MUTABLE_ANNOTATIONS */
    @JvmStatic val mutableSet: Set<FqName> get() = JvmAnnotationNamesKt.getMUTABLE_ANNOTATIONS()
}
