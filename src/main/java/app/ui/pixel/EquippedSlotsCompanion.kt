// The plainest class its one user needs: branch 2 of app.ui.pixel.StateUpdater (no caller builds that branch)
// returns one in place of Unit, holding the state it was given.
package app.ui.pixel

import androidx.compose.runtime.MutableState

/** The [state] a StateUpdater handed back, under the tag [kind]. */
class EquippedSlotsCompanion(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) {
    /** The value the state holds now. */
    val value: Any? get() = state.value
}
