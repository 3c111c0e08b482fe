// Renamed androidx.compose.runtime.saveable.SaveableStateHolderImpl(savedStates) (what rememberSaveableStateHolder creates; the class is package-private): builds the real class through reflection.
package datasource

import androidx.compose.runtime.saveable.SaveableStateHolder

/** SaveableStateHolderImpl(savedStates) */
fun DataSource(savedStates: MutableMap<Any, Map<String, List<Any?>>>): SaveableStateHolder =
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java)
        .apply { isAccessible = true }
        .newInstance(savedStates) as SaveableStateHolder
