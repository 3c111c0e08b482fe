// Renamed androidx.compose.runtime state types (R8 names in r2): joined to the real interfaces; renamed members hand on to the real ones.
package r2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State

/** MutableState */
typealias u0<T> = MutableState<T>

/** MutableState (the runtime's SnapshotMutableStateImpl, as mutableStateOf returns it). */
typealias d1_2 = MutableState<Any?>

/** State */
typealias j2_2 = State<Any?>

/** MutableIntState */
typealias a1_2 = MutableIntState

/** MutableFloatState */
typealias z0_2 = MutableFloatState

/** MutableLongState */
typealias b1_2 = MutableLongState

/** The composer's CompositionLocalMap (a PersistentCompositionLocalMap, internal in the runtime) */
typealias h1_2 = CompositionLocalMap

/** ProduceStateScope */
typealias j1_2 = ProduceStateScope<Any?>

/** DisposableEffectScope */
typealias y_2 = DisposableEffectScope

/** Recomposer.State */
typealias q1_2 = Recomposer.State

/** MutableFloatState made as the runtime's ParcelableSnapshotMutableFloatState(value) is. */
fun z0_2(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)

/** State.value, called as a getter. */
fun <T> State<T>.getValue(): T = value

/** MutableState.value = v, called as a setter. */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** intValue */
fun MutableIntState.h(): Int = intValue

/** intValue = value */
fun MutableIntState.i(value: Int) {
    intValue = value
}

/** floatValue */
fun MutableFloatState.h(): Float = floatValue

/** floatValue = value */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** longValue */
fun MutableLongState.h(): Long = longValue

/** longValue = value */
fun MutableLongState.i(value: Long) {
    longValue = value
}
