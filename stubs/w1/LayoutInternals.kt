// Stand-ins for androidx.compose.foundation.lazy.layout internals (LazySaveableStateHolder, a measured item with its placeables, and the node/continuation pair of a pinned item) whose lambdas R8 copied into the app's merged lambda classes.
package w1

import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CompletableDeferred

/**
 * LazySaveableStateHolder: a SaveableStateRegistry over the restored values (saving only what the parent registry
 * can save) and the wrapped SaveableStateHolder; X holds the keys composed before and now gone.
 */
class e1_2(
    parentRegistry: SaveableStateRegistry?,
    restoredValues: Map<*, *>?,
    @JvmField val holder: SaveableStateHolder,
) : SaveableStateRegistry by registry(parentRegistry, restoredValues) {
    /** previouslyComposedKeys. */
    @JvmField val X: MutableScatterSet<Any> = mutableScatterSetOf()

    /** performSave() of the keys no longer composed: their states are removed from the holder first. */
    fun d(): Map<String, List<Any?>> {
        X.forEach { holder.removeState(it) }
        return performSave()
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun registry(parent: SaveableStateRegistry?, restored: Map<*, *>?): SaveableStateRegistry =
            androidx.compose.runtime.saveable.SaveableStateRegistry(restored as Map<String, List<Any?>>?) {
                parent?.canBeSaved(it) ?: true
            }
    }
}

/** A pinned item's handle: released once (b). */
fun interface PinnedHandle {
    fun b()
}

/** A lazy layout node that holds the pinned handle of its item (j0). */
open class d_2 : Modifier.Node() {
    @JvmField var j0: PinnedHandle? = null
}

/** The waiter resumed when the pinned item is released (c). */
class e_2 {
    @JvmField var c: CompletableDeferred<Any?>? = null
}

/** The placeables of a measured item: count (a) and packed size of each (d). */
class Placeables(private val sizes: LongArray) {
    fun a(): Int = sizes.size
    fun d(index: Int): Long = sizes[index]
}

/** A measured lazy item: its key (a) and placeables (e). */
class g1_2(@JvmField val a: Any?, @JvmField val e: Placeables?)
