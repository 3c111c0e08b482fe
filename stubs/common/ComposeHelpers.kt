// Renamed R8 outlines of androidx.compose.runtime.Updater steps and of a string concatenation (common.ComposeHelpers): the key-hash steps hand on to r2.p_2 (Updater.set, then Updater.reconcile), as app.closures.NodeUpdater does.
package common

import androidx.compose.runtime.Composer

object ComposeHelpers {
    /** Updater.set(hash, setBlock), then Updater.reconcile(block) */
    @JvmStatic
    fun updateKeyHash(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) {
        r2.p_2.L(hash, composer, setBlock)
        r2.p_2.H(composer2, block)
    }

    /** Updater.set(hash, setBlock), then Updater.reconcile(block) */
    @JvmStatic
    fun applyCompositeHash(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) =
        updateKeyHash(hash, composer, setBlock, composer2, block)

    /** Updater.set(hash, setBlock), then Updater.reconcile(block) */
    @JvmStatic
    fun setCompositeKeyHash(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) =
        updateKeyHash(hash, composer, setBlock, composer2, block)

    /** prefix + value, the concatenation R8 outlined */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value
}
