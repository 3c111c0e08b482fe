package app.util

import androidx.compose.runtime.Composer

/** Sets a layout node's composite key hash, then applies the node block (the same helper as g9.f0_2.A). */
fun updateCompositeKeyHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, nodeComposer: Composer, block: Function1<*, *>) =
    g9.f0_2.A(hash, composer, setHash, nodeComposer, block)
