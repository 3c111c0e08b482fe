// Renamed kotlin-reflect DescriptorUtils (qf.d_2; f = getFqName, the unsafe fq name): joined to the real kotlin-reflect class.
package qf

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object d_2 {
    /** DescriptorUtils.getFqName(descriptor). */
    @JvmStatic
    fun f(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)
}
