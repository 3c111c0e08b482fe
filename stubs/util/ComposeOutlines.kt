// Renamed R8 outline of Compose's Layout node update (util.ComposeOutlines): setCompositeKeyHash is Updater.set(hash, SetCompositeKeyHash) then Updater.reconcile(apply), handed on through r2.p_2.L/H (the same mapping).
package util

import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic fun setCompositeKeyHash(hash: Any?, composer: Composer, setKeyHash: Any?, applyComposer: Composer, apply: Any?) {
        r2.p_2.L(hash, composer, setKeyHash)
        r2.p_2.H(applyComposer, apply)
    }
}
