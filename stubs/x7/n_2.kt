// R8-merged class x7.n_2 (int tag): tag 21 is Compose's DepthSortedSet (W its SortedSet, K add), tag 16 kotlin-reflect's KotlinSerializedIrArgumentVisitor over its header accumulator: a minimal stand-in with one branch per tag.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x7

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor

class n_2(val tag: Int, val owner: Any? = null) :
    KotlinJvmBinaryClass.AnnotationArgumentVisitor by argumentVisitor(tag, owner) {

    /** Tag 21: the depth-sorted node set (DepthSortedSet.set); null for the other tags. */
    @JvmField
    val W: Any? = if (tag == 21) SortedSet(DepthComparator) else null

    /** Tag 21: DepthSortedSet.add. */
    fun K(node: LayoutNode) {
        when (tag) {
            21 -> {
                check(node.isAttached) { "DepthSortedSet.add called on an unattached node" }
                @Suppress("UNCHECKED_CAST")
                (W as SortedSet<LayoutNode>).add(node)
            }
            else -> throw UnsupportedOperationException("x7.n_2($tag).K")
        }
    }

    private companion object {
        /** Compose's DepthComparator (private in DepthSortedSetKt): by depth, then by identity hash. */
        val DepthComparator: Comparator<LayoutNode> = Comparator { l1, l2 ->
            val depthDiff = l1.depth.compareTo(l2.depth)
            if (depthDiff != 0) depthDiff else l1.hashCode().compareTo(l2.hashCode())
        }
    }
}

/**
 * Tag 16: the real KotlinSerializedIrArgumentVisitor of the header accumulator [owner] (private inner class, built
 * by reflection); the other tags are no annotation visitors and fail if used as one.
 */
private fun argumentVisitor(tag: Int, owner: Any?): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    if (tag != 16) return NotAVisitor(tag)
    val outer = ReadKotlinClassHeaderAnnotationVisitor::class.java
    val inner = Class.forName(outer.name + "\$KotlinSerializedIrArgumentVisitor", true, outer.classLoader)
    val constructor = inner.getDeclaredConstructor(outer)
    constructor.isAccessible = true
    return constructor.newInstance(owner as ReadKotlinClassHeaderAnnotationVisitor) as KotlinJvmBinaryClass.AnnotationArgumentVisitor
}

private class NotAVisitor(private val tag: Int) : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    private fun fail(): Nothing = throw UnsupportedOperationException("x7.n_2($tag) is no annotation argument visitor")
    override fun visit(name: kotlin.reflect.jvm.internal.impl.name.Name?, value: Any?) = fail()
    override fun visitClassLiteral(
        name: kotlin.reflect.jvm.internal.impl.name.Name?,
        value: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
    ) = fail()
    override fun visitEnum(
        name: kotlin.reflect.jvm.internal.impl.name.Name?,
        enumClassId: kotlin.reflect.jvm.internal.impl.name.ClassId,
        enumEntryName: kotlin.reflect.jvm.internal.impl.name.Name
    ) = fail()
    override fun visitAnnotation(
        name: kotlin.reflect.jvm.internal.impl.name.Name?,
        classId: kotlin.reflect.jvm.internal.impl.name.ClassId
    ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = fail()
    override fun visitArray(name: kotlin.reflect.jvm.internal.impl.name.Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? = fail()
    override fun visitEnd() = fail()
}
