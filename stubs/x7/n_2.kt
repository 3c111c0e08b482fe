// R8-merged class x7.n_2 (int tag): tag 21 is Compose's DepthSortedSet (W its SortedSet, K add), tag 16 kotlin-reflect's KotlinSerializedIrArgumentVisitor over its header accumulator: a minimal stand-in with one branch per tag.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x7

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet

class n_2(val tag: Int, val owner: Any? = null) {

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
