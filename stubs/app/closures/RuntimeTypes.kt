// More renamed androidx.compose.runtime names in the invented package app.closures (ProduceStateScope, ScopeUpdateScope, Recomposer.State, RememberObserver and its onAbandoned, staticCompositionLocalOf, State as StateValue, MutableState as MutableStateValue, ControlledComposition as Sink, ProduceStateScope.V, MutableIntState read/write): joined to the real ones.
package app.closures

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.staticCompositionLocalOf

/** ProduceStateScope (R8 name j1_2 under this package) */
typealias j1_2<T> = androidx.compose.runtime.ProduceStateScope<T>

/** ScopeUpdateScope (the RecomposeScopeImpl that endRestartGroup returns; R8 name l1_2 under this package) */
typealias l1_2 = ScopeUpdateScope

/** The RecomposeScopeImpl's restart block, written as a field: updateScope(block). Reading it back gives null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** Recomposer.State */
typealias ProcessState = androidx.compose.runtime.Recomposer.State

/** staticCompositionLocalOf(defaultFactory): the runtime's StaticProvidableCompositionLocal. */
@Suppress("UNCHECKED_CAST")
fun <T> ModuleHolder(defaultFactory: Any?): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory as () -> T)

/** RememberObserver (the objects told onAbandon when a composition drops them) */
typealias AbandonObserver = androidx.compose.runtime.RememberObserver

/** RememberObserver.onAbandoned() */
fun androidx.compose.runtime.RememberObserver.onAbandon() = onAbandoned()

/** State */
typealias StateValue<T> = androidx.compose.runtime.State<T>

/** MutableState */
typealias MutableStateValue<T> = androidx.compose.runtime.MutableState<T>

/** ControlledComposition, as the Recomposer's write observer (writeObserverOf) sees it */
typealias Sink = androidx.compose.runtime.ControlledComposition

/** recordWriteOf(value): the write observer's call */
fun androidx.compose.runtime.ControlledComposition.record(value: Any?) = recordWriteOf(value as Any)

/** The produceState scope's state (ProduceStateScopeImpl delegates MutableState to it): the scope itself */
val <T> androidx.compose.runtime.ProduceStateScope<T>.V: androidx.compose.runtime.MutableState<T> get() = this

/** MutableIntState.intValue, read */
fun androidx.compose.runtime.MutableIntState.read(): Int = intValue

/** MutableIntState.intValue, written */
fun androidx.compose.runtime.MutableIntState.write(value: Int) {
    intValue = value
}
