/*
 * Creates a MinSizeNode for its spec. On each update it resolves the spec for the node's layout
 * direction, hands that style to the node and stores it in the node's MinSizeState, and it throws
 * when that state is unset.
 */
package app.ui.pixel

import i4.u0

/** Modifier element that keeps a [MinSizeNode] in sync with the given text style. */
internal class MinSizeElement(
    @JvmField val spec: t4.n0,
) : i4.z0_2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MinSizeElement) {
            return false
        }
        val otherSpec = other.spec
        return spec == otherSpec
    }

    override fun f(): i3.n_2 = MinSizeNode(spec)

    override fun g(node: i3.n_2) {
        val minSizeNode = node as MinSizeNode
        val direction = i4.l_2.x(minSizeNode).u0
        val style = t4.d0_2.h(spec, direction)
        minSizeNode.updateSpec(style, i4.l_2.h(minSizeNode, j4.n1_2.k) as x4.h_2)
        val state = minSizeNode.minSizeState
        if (state == null) {
            r1.a_2.b("Min size state is not set.")
            throw dh.x_2()
        }
        // Mask 23 has bits 1 and 2 set and bit 8 clear, so copy keeps minSize and density and
        // swaps in the new style.
        MinSizeState.copy(state, null, null, style, 23)
        i4.l_2.n(minSizeNode)
    }

    override fun hashCode(): Int = spec.hashCode()
}
