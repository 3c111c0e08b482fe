// Renamed androidx.compose.runtime names in the invented package app.closures (Composer, its states and CompositionLocalMap): joined to the real types.
package app.closures

/** Composer */
typealias Composer = androidx.compose.runtime.Composer

/** Composer (the R8 name r2.e0_2 under this package) */
typealias e0_2 = androidx.compose.runtime.Composer

/** Composer */
typealias UiComposer = androidx.compose.runtime.Composer

/** Composer */
typealias ComposerState = androidx.compose.runtime.Composer

/** MutableState */
typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>

/** MutableState */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>

/** MutableState */
typealias u0<T> = androidx.compose.runtime.MutableState<T>

/** MutableState of any value, for the files that write MutableState2 bare and only read it (imported under that name) */
typealias MutableStateStar = androidx.compose.runtime.MutableState<*>

/** MutableState */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** State */
typealias j2_2 = androidx.compose.runtime.State<Any?>

/** MutableIntState */
typealias IntState = androidx.compose.runtime.MutableIntState

/** MutableIntState */
typealias a1_2 = androidx.compose.runtime.MutableIntState

/** MutableFloatState */
typealias z0_2 = androidx.compose.runtime.MutableFloatState

/** MutableFloatState */
typealias FloatState = androidx.compose.runtime.MutableFloatState

/** CompositionLocalMap */
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap

/** ScopeUpdateScope, the scope endRestartGroup() returns */
typealias RecomposeScope = androidx.compose.runtime.ScopeUpdateScope
