// Renamed kotlin-reflect annotations (kotlin.reflect.jvm.internal.impl.descriptors.annotations, R8 package je): joined to the real classes; i_2 makes CompositeAnnotations or AnnotationsImpl as R8's merged constructors did.
package je

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/** AnnotationDescriptor (b_2). */
typealias b_2 = AnnotationDescriptor

/** Annotations (h_2). */
typealias h_2 = Annotations

/** AnnotationDescriptor.getFqName (a). */
fun AnnotationDescriptor.a(): FqName? = fqName

/** CompositeAnnotations of the given groups (i_2(groups)). */
fun i_2(groups: Array<Annotations>): Annotations = CompositeAnnotations(*groups)

/** AnnotationsImpl of the given annotations (i_2(0, annotations)). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun i_2(kind: Int, annotations: List<*>): Annotations = AnnotationsImpl(annotations as List<AnnotationDescriptor>)
