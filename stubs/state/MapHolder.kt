// Stand-in for the constructor of androidx.compose.runtime.saveable.SaveableStateHolderImpl (state.MapHolder, the restore side of its Saver; the class is package-private in the library): builds the real holder from the saved map through its own constructor.
package state

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias MapHolder = SaveableStateHolder

/** SaveableStateHolderImpl(savedStates). */
fun MapHolder(savedStates: Map<*, *>): SaveableStateHolder {
    val implClass = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
    val constructor = implClass.getDeclaredConstructor(Map::class.java)
    constructor.isAccessible = true
    // The real holder keeps and mutates the map it is given, as the library's restore does.
    return constructor.newInstance(savedStates as? MutableMap<*, *> ?: LinkedHashMap(savedStates)) as SaveableStateHolder
}
