// Renamed kotlin-reflect ReflectClassStructure annotation reading (AnnotationReader.readAnnotation = processAnnotationArguments, private): hands on to the real function by reflection.
package app.util2

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

object AnnotationReader {
    private val structureClass: Class<*> = Class.forName(
        "kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectClassStructure",
        true,
        KotlinJvmBinaryClass::class.java.classLoader
    )

    private val processAnnotationArguments: Method = structureClass.getDeclaredMethod(
        "processAnnotationArguments",
        KotlinJvmBinaryClass.AnnotationArgumentVisitor::class.java,
        Annotation::class.java,
        Class::class.java
    ).apply { isAccessible = true }

    /** Feeds every argument of [annotation] (of [annotationClass]) to [visitor], then calls visitEnd. */
    @JvmStatic
    fun readAnnotation(visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        processAnnotationArguments.invoke(structureClass.getField("INSTANCE").get(null), visitor, annotation, annotationClass)
    }
}
