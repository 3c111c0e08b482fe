// Renamed androidx.compose.runtime.Updater (app.util2.NodeHelpers, app.util2.NodeUpdater, app.util2.setCompositeKeyHash): Updater.set(hash, setBlock), then Updater.reconcile(block), through app.closures.NodeUpdater.updateKeyHash (the same mapping).
package app.util2

import androidx.compose.runtime.Composer

object NodeHelpers {
    /** Updater.set(hash, setBlock), then Updater.reconcile(block). */
    @JvmStatic fun setKeyHashAndApply(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) =
        app.closures.NodeUpdater.updateKeyHash(hash, composer, setBlock, composer2, block)
}

typealias NodeUpdater = app.closures.NodeUpdater

/** Updater.set(hash, setBlock), then Updater.reconcile(block). */
fun setCompositeKeyHash(hash: Any?, composer: Composer, setBlock: Any?, composer2: Composer, block: Any?) =
    app.closures.NodeUpdater.updateKeyHash(hash, composer, setBlock, composer2, block)
