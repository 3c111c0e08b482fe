// Renamed kotlin-reflect KotlinJvmBinaryClass.AnnotationArgumentVisitor (ff.m_2): joined to the real interface.
package ff

typealias m_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
