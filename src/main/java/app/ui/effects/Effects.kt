// The plainest pieces their one user needs: branches of app.buddy.ProviderFactory (a dead copy of the library's
// composition-local defaults; no caller builds those branches).
package app.ui.effects

import app.ui.runtime.LocalKey

/** The key of the current effect. */
object EffectLocals {
    @JvmField val LOCAL: LocalKey = LocalKey("effect")
}

/** An effect's id. */
data class EffectId(val value: Long)

/** The default effect: none. */
object DefaultEffect
