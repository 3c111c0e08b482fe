// Renamed androidx.compose.runtime.saveable.SaveableStateHolderImpl(savedStates) (what rememberSaveableStateHolder creates; the class is package-private): builds the real class as state.MapHolder does.
package datasource

import androidx.compose.runtime.saveable.SaveableStateHolder

/** SaveableStateHolderImpl(savedStates) */
fun DataSource(savedStates: MutableMap<Any, Map<String, List<Any?>>>): SaveableStateHolder = state.MapHolder(savedStates)
