// Renamed androidx.compose.runtime names in the invented package runtime (Composer, Composer.Companion, Updater and top-level functions): joined to the real ones.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** Composer */
typealias GroupComposer = androidx.compose.runtime.Composer

/** Composer */
typealias ComposerCore = androidx.compose.runtime.Composer

/** Composer */
typealias UiComposer = androidx.compose.runtime.Composer

/** Composer.Empty */
object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Composer.Empty */
object ComposerMarkers {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Composer.Empty */
object ComposerValues {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Composer.Empty */
object Sentinels {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set / Updater.reconcile on the node being emitted */
object Updater {
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    @JvmStatic
    fun update(composer: Composer, block: Any?) = r2.p_2.H(composer, block)
}

/** Updater.set / Updater.reconcile on the node being emitted */
object Updaters {
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    @JvmStatic
    fun applyHook(composer: Composer, block: Any?) = r2.p_2.H(composer, block)
}

/** androidx.compose.runtime top-level functions */
object RuntimeFunctions {
    @JvmStatic
    fun updateNode(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    @JvmStatic
    fun applyBlock(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = r2.p_2.A(value)

    /** The scope rememberCoroutineScope keeps */
    @JvmStatic
    fun coroutineScope(composer: Composer): kotlinx.coroutines.CoroutineScope = r2.p_2.p(composer)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun launchedEffect(key1: Any?, composer: Composer, block: Any?) = r2.p_2.i(key1, composer, block)
}

/** androidx.compose.runtime top-level functions */
object RuntimeOps {
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    @JvmStatic
    fun applyHash(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    /** LaunchedEffect(key1, key2, key3, block) */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) =
        r2.RuntimeComposables.launchedEffect(key1, key2, key3, block, composer)
}

/** androidx.compose.runtime top-level functions */
object Effects {
    @JvmStatic
    fun setNode(value: Any?, composer: Composer, block: Any?) = r2.p_2.L(value, composer, block)

    @JvmStatic
    fun reconcileNode(composer: Composer, block: Any?) = r2.p_2.H(composer, block)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun derivedStateOf(calculation: Any?): State<Any?> = derivedStateOf(calculation as () -> Any?)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun launchedEffect(key1: Any?, composer: Composer, block: Any?) = r2.p_2.i(key1, composer, block)
}

/** State */
typealias ValueState = androidx.compose.runtime.State<Any?>

/** State */
typealias ObservedValue = androidx.compose.runtime.State<Any?>

/** State */
typealias ObservableValue<T> = androidx.compose.runtime.State<T>

/** State */
typealias SnapshotState<T> = androidx.compose.runtime.State<T>

/** MutableState */
typealias WritableState = androidx.compose.runtime.MutableState<Any?>

/** MutableState */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** MutableState */
typealias MutableObservableValue<T> = androidx.compose.runtime.MutableState<T>

/** IntState */
typealias IntValue = androidx.compose.runtime.IntState

/** intValue */
fun androidx.compose.runtime.IntState.readInt(): Int = intValue

/** The CompositionLocal type of LocalLifecycleOwner */
typealias LifecycleOwnerLocal = androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner>

/** The runtime's internal error: an IllegalStateException with the message */
object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
