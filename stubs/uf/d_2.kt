// Renamed kotlin-reflect descriptorUtil (uf.d_2; e = builtIns of a descriptor) and KotlinBuiltIns.getBuiltInClassByFqName (j): hand on to the real functions.
package uf

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object d_2 {
    @JvmStatic
    fun e(descriptor: DeclarationDescriptor): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(descriptor)
}

/** KotlinBuiltIns.getBuiltInClassByFqName (j). */
fun KotlinBuiltIns.j(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)
