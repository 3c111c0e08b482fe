// Renamed androidx.compose.runtime names in the invented package app.runtime (Composer, MutableState, MutableIntState, State): joined to the real types.
package app.runtime

/** Composer */
typealias UiComposer = androidx.compose.runtime.Composer

/** Composer */
typealias SlotComposer = androidx.compose.runtime.Composer

/** MutableState */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>

/** MutableIntState */
typealias IntValueHolder = androidx.compose.runtime.MutableIntState

/** State (the derivedStateOf result read through value) */
typealias ValueHolder = androidx.compose.runtime.State<Any?>
