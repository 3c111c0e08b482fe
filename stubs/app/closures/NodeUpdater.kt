// Renamed androidx.compose.runtime.Updater (invented holder app.closures.NodeUpdater): each member hands on to the same function as r2.p_2.
package app.closures

import androidx.compose.runtime.Composer

object NodeUpdater {
    /** Updater.set(value, block) */
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun applyInit(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun initialize(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.set(hash, setBlock), then Updater.reconcile(block) */
    @JvmStatic
    fun updateKeyHash(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) {
        r2.p_2.L(hash, composer, setBlock)
        r2.p_2.H(composer2, block)
    }
}
