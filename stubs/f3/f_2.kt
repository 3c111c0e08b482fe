// Renamed androidx.compose.runtime.saveable.SaveableStateHolder (f3.f_2; the object is the runtime's private SaveableStateHolderImpl): joined to the public interface; V, W, X read the impl's private fields savedStates, registries and parentSaveableStateRegistry (no public API gives them).
package f3

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import java.lang.reflect.Field

typealias f_2 = SaveableStateHolder

private object SaveableStateHolderFields {
    private val impl: Class<*> = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")

    private fun field(name: String): Field = impl.getDeclaredField(name).apply { isAccessible = true }

    val savedStates: Field = field("savedStates")
    val registries: Field = field("registries")
    val parent: Field = field("parentSaveableStateRegistry")
}

/** savedStates: key -> the saved values of that key's registry. */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.V: MutableMap<Any?, Any?>
    get() = SaveableStateHolderFields.savedStates.get(this) as MutableMap<Any?, Any?>

/** registries: key -> the registry of each key composed now. */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.W: MutableScatterMap<Any?, SaveableStateRegistry>
    get() = SaveableStateHolderFields.registries.get(this) as MutableScatterMap<Any?, SaveableStateRegistry>

/** parentSaveableStateRegistry, or null. */
val SaveableStateHolder.X: SaveableStateRegistry?
    get() = SaveableStateHolderFields.parent.get(this) as SaveableStateRegistry?

/** ScatterMap.metadata (a): eight one-byte slots per word, a byte below 128 marking a filled slot. */
val androidx.collection.ScatterMap<*, *>.a: LongArray get() = ScatterMapFields.metadata(this)

/** ScatterMap.keys (b) */
val androidx.collection.ScatterMap<*, *>.b: Array<Any?> get() = ScatterMapFields.keys(this)

/** ScatterMap.values (c) */
val androidx.collection.ScatterMap<*, *>.c: Array<Any?> get() = ScatterMapFields.values(this)
