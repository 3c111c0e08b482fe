// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (file-private in runtime-saveable, so not reachable): the saver (owner), the current value and the registry check, as its value provider reads them; resolve = Saver.save.
package state

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class Ref<T>(
    var owner: Saver<T, Any>,
    var registry: SaveableStateRegistry?,
    var value: T?,
) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}

/** Saver.save(value) in the given scope. */
@Suppress("UNCHECKED_CAST")
fun Saver<*, *>.resolve(scope: SaverScope, value: Any): Any? = with(this as Saver<Any, Any>) { scope.save(value) }
