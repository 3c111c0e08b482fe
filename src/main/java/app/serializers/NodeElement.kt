/*
 * Creates AccountLocalState nodes bound to one ClientSetup: f sets j0 on a new node, g rebinds an
 * existing node's j0 and passes it to l_2.o, and equality compares source by identity.
 */
package app.serializers

import i3.n_2

import i4.l_2
import i4.z0_2

import app.core.ClientSetup

public class NodeElement(
    public val source: ClientSetup,
) : z0_2() {
    public override fun f(): n_2 = AccountLocalState().apply {
        j0 = source
    }

    public override fun g(n_: n_2) {
        val e = n_ as AccountLocalState
        e.j0 = source
        l_2.o(e)
    }

    public override fun equals(other: Any?): Boolean = this === other || other is NodeElement && source === other.source

    public override fun hashCode(): Int = source.hashCode()
}
