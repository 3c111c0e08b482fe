// Renamed R8 outline of androidx.compose.runtime.Updater calls (app.util2.f0_2): A sets the node's key hash, then reconciles with the node block.
package app.util2

import androidx.compose.runtime.Composer

object f0_2 {
    /** Updater.set(key, setter) on composer, then Updater.reconcile(block) on nodeComposer. */
    @JvmStatic
    fun A(key: Any?, composer: Composer, setter: Any?, nodeComposer: Composer, block: Any?) {
        r2.p_2.L(key, composer, setter)
        r2.p_2.H(nodeComposer, block)
    }
}
