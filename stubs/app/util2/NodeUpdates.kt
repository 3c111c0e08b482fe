// Renamed R8 outline of Compose's Layout node update (app.util2.NodeUpdates; common.NodeUpdates and util.ComposeOutlines are the same outline): setHashAndReconcile is Updater.set(hash, SetCompositeKeyHash) then Updater.reconcile(apply), handed on like common.NodeUpdates.setKeyHash.
package app.util2

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun setHashAndReconcile(hash: Any?, composer: Composer, setKeyHash: Any?, applyComposer: Composer, apply: Any?) =
        util.ComposeOutlines.setCompositeKeyHash(hash, composer, setKeyHash, applyComposer, apply)
}
