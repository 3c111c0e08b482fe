// Renamed kotlin-reflect JavaDescriptorResolver (m4.c_2) with resolveClass (A): joined to the real class.
package m4

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver

typealias c_2 = JavaDescriptorResolver

/** resolveClass(javaClass) */
fun JavaDescriptorResolver.A(javaClass: JavaClass): ClassDescriptor? = resolveClass(javaClass)
