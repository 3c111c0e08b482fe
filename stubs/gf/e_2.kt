// Renamed kotlin-reflect ReadKotlinClassHeaderAnnotationVisitor inner argument visitors (gf.e_2; tag 0 KotlinMetadataArgumentVisitor, tag 1 OldDeprecatedAnnotationArgumentVisitor): builds the real (private) inner visitors by reflection.
package gf

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor

/** The real inner argument visitor of [owner] for [tag]. */
fun e_2(owner: ReadKotlinClassHeaderAnnotationVisitor, tag: Int): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    val simpleName = when (tag) {
        0 -> "KotlinMetadataArgumentVisitor"
        1 -> "OldDeprecatedAnnotationArgumentVisitor"
        else -> throw IllegalArgumentException("gf.e_2 tag $tag")
    }
    return innerVisitor(owner, simpleName)
}

/** Builds ReadKotlinClassHeaderAnnotationVisitor$[simpleName] bound to [owner] through its private constructor. */
internal fun innerVisitor(owner: ReadKotlinClassHeaderAnnotationVisitor, simpleName: String): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    val outer = ReadKotlinClassHeaderAnnotationVisitor::class.java
    val inner = Class.forName(outer.name + "$" + simpleName, true, outer.classLoader)
    val constructor = inner.getDeclaredConstructor(outer)
    constructor.isAccessible = true
    return constructor.newInstance(owner) as KotlinJvmBinaryClass.AnnotationArgumentVisitor
}
