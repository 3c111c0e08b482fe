// Renamed androidx.compose.runtime top-level functions (R8 merged class r2.p_2): each member hands on to the real function.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)

package r2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object p_2 {
    /** Updater.set(value, block) on the node being emitted. */
    @JvmStatic
    fun L(value: Any?, composer: Composer, block: Any?) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** Updater.reconcile(block) on the node being emitted. */
    @JvmStatic
    fun H(composer: Composer, block: Any?) {
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
    }

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun M(flags: Int): Int = RuntimeComposables.updateChangedFlags(flags)

    /** currentCompositeKeyHashCode */
    @JvmStatic
    fun u(composer: Composer): Long = composer.compositeKeyHashCode

    /** mutableStateOf(value) with the structural-equality policy */
    @JvmStatic
    fun <T> A(value: T): MutableState<T> = mutableStateOf(value)

    /** rememberUpdatedState(value); the runtime's state is a MutableState. */
    @JvmStatic
    fun <T> J(value: T, composer: Composer): MutableState<T> =
        RuntimeComposables.rememberUpdatedState(value, composer) as MutableState<T>

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun i(key1: Any?, composer: Composer, block: Any?) =
        RuntimeComposables.launchedEffect(key1, block, composer)

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: Any?, composer: Composer) =
        RuntimeComposables.launchedEffect(key1, key2, block, composer)

    /** LaunchedEffect(*keys, block) */
    @JvmStatic
    fun j(keys: Array<out Any?>, block: Any?, composer: Composer) =
        RuntimeComposables.launchedEffect(keys, block, composer)

    /** SideEffect(effect) */
    @JvmStatic
    fun k(effect: Any?, composer: Composer) = RuntimeComposables.sideEffect(effect, composer)

    /** DisposableEffect(key1, effect) */
    @JvmStatic
    fun e(key1: Any?, effect: Any?, composer: Composer) =
        RuntimeComposables.disposableEffect(key1, effect, composer)

    /** DisposableEffect(*keys, effect) */
    @JvmStatic
    fun f(keys: Array<out Any?>, effect: Any?, composer: Composer) =
        RuntimeComposables.disposableEffect(keys, effect, composer)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: Any?, content: Any?, composer: Composer, changed: Int) =
        RuntimeComposables.compositionLocalProvider(value, content, composer, changed)

    /** The coroutine scope that rememberCoroutineScope keeps: createCompositionCoroutineScope. */
    @JvmStatic
    fun p(composer: Composer): kotlinx.coroutines.CoroutineScope =
        RuntimeComposables.compositionCoroutineScope(composer)

    /** read(local) on the composer's PersistentCompositionLocalMap */
    @JvmStatic
    fun <T> G(map: CompositionLocalMap, local: CompositionLocal<T>): T = map.get(local)

    /** CoroutineContext.monotonicFrameClock */
    @JvmStatic
    fun w(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** MonotonicFrameClock.withFrameNanos(onFrame), called from a hand-written state machine with its continuation. */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.a(onFrame: Any?, continuation: Continuation<*>): Any? {
    val call: suspend () -> Any? = { withFrameNanos(onFrame as (Long) -> Any?) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
