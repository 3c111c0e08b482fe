// Renamed androidx.compose.runtime top-level functions (invented holder app.closures.ComposerUtils): each member hands on to the same real function as r2.p_2.
package app.closures

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

object ComposerUtils {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = r2.p_2.M(flags)

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun changedFlags(flags: Int): Int = r2.p_2.M(flags)

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun mergeChangedFlags(flags: Int): Int = r2.p_2.M(flags)

    /** Updater.set(value, block) */
    @JvmStatic
    fun update(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    /** Updater.set(value, block) */
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    /** Updater.set(value, block) */
    @JvmStatic
    fun setProperty(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    /** Updater.set(value, block) */
    @JvmStatic
    fun setNodeProperty(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    /** Updater.set(value, block) */
    @JvmStatic
    fun applyKey(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun update(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun applyBlock(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun reconcile(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun initializeNode(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun updateNode(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun setCompositeKey(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun applyNodeHook(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** Updater.reconcile(block) */
    @JvmStatic
    fun applyCompositeKeyHash(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = r2.p_2.A(value)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = r2.p_2.A(value)

    /** derivedStateOf(calculation) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deriveState(calculation: Any?): State<Any?> = derivedStateOf(calculation as () -> Any?)

    /** CompositionLocalProvider(value, content), as its restart lambda calls it. */
    @JvmStatic
    fun renderSlot(value: Any?, content: Any?, composer: Composer, changed: Int) =
        r2.p_2.a(value, content, composer, changed)

    /** CompositionLocalProvider(*values, content), as its restart lambda calls it. */
    @JvmStatic
    fun renderSlots(values: Array<out ProvidedValue<*>>, content: Any?, composer: Composer, changed: Int) =
        r2.RuntimeComposables.compositionLocalProvider(values, content, composer, changed)

    /** DisposableEffect(key1, effect) for an effect taking the scope, else LaunchedEffect(key1, block). */
    @JvmStatic
    fun keyedEffect(key1: Any?, block: Any?, composer: Composer) =
        if (block is Function2<*, *, *>) r2.p_2.i(key1, composer, block) else r2.p_2.e(key1, block, composer)

    /** LaunchedEffect(key1, key2, key3, block) */
    @JvmStatic
    fun keyedEffect(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) =
        r2.RuntimeComposables.launchedEffect(key1, key2, key3, block, composer)

    /**
     * removeData(slots, index, data) of the runtime's deactivateCurrentGroup lambda: slots is the
     * slot table's SlotWriter (app.collection.SlotList in the first commit), data the slot's value.
     */
    @JvmStatic
    fun trackRemoval(slots: Any?, index: Int, data: Any?) = r2.RuntimeComposables.removeData(slots, index, data)
}

/** updateChangedFlags(flags) */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = r2.p_2.M(flags)
}

/** The runtime's internal error: an IllegalStateException with the message */
object RuntimeErrors {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
