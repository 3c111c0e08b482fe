// Renamed kotlin-reflect descriptors (kotlin.reflect.jvm.internal.impl.descriptors, R8 package ie): joined to the real interfaces; the renamed members hand on to the real ones.
package ie

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.Variance

/** TypeParameterDescriptor (r0_2). */
typealias r0_2 = TypeParameterDescriptor

/** ClassDescriptor (e_2). */
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/** ClassifierDescriptor (i_2). */
typealias i_2 = ClassifierDescriptor

/** DeclarationDescriptor (k_2). */
typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** TypeParameterDescriptor.getVariance (W). */
fun TypeParameterDescriptor.W(): Variance = variance

/** ClassifierDescriptor.getTypeConstructor (i). */
fun ClassifierDescriptor.i(): TypeConstructor = typeConstructor

/** ModuleDescriptor.getBuiltIns (d). */
fun kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor.d(): kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns = builtIns

/** NotFoundClasses.getClass (C). */
@Suppress("UNCHECKED_CAST")
fun kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses.C(classId: kotlin.reflect.jvm.internal.impl.name.ClassId, typeParametersCount: List<*>): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor =
    getClass(classId, typeParametersCount as List<Int>)
