// Renamed androidx.compose.runtime.Updater (app.support.NodeHelpers): setKeyHash is Updater.set(hash, setKeyHash) then Updater.reconcile(block), through app.runtime.NodeUpdater.updateKeyHash (the same mapping).
package app.support

import androidx.compose.runtime.Composer

object NodeHelpers {
    /** Updater.set(hash, setBlock), then Updater.reconcile(block). */
    @JvmStatic fun setKeyHash(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) =
        app.runtime.NodeUpdater.updateKeyHash(hash, composer, setBlock, composer2, block)

    /** The same as [setKeyHash], under the name the panel rows use. */
    @JvmStatic fun setKeyHashAndAttach(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) =
        app.runtime.NodeUpdater.updateKeyHash(hash, composer, setBlock, composer2, block)
}
