// Renamed R8 outline of Compose's Layout node update (common.NodeUpdates; util.ComposeOutlines is the same outline): setKeyHash is Updater.set(hash, SetCompositeKeyHash) then Updater.reconcile(apply), handed on through r2.p_2.L/H.
package common

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun setKeyHash(hash: Any?, composer: Composer, setKeyHash: Any?, applyComposer: Composer, apply: Any?) =
        util.ComposeOutlines.setCompositeKeyHash(hash, composer, setKeyHash, applyComposer, apply)
}
