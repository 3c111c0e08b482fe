// Renamed androidx.compose.runtime internals that the first commit's merged lambda classes name (r2.v_2, r2.w1_2, r2.m1_2, r2.m2_2, r2.s1_2, r2.t1_2): public counterparts where the runtime has one, else minimal stand-ins.
package r2

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

/** DerivedSnapshotState, seen through its public supertype State (its DerivedState interface is internal). */
typealias v_2 = State<*>

/** A runtime callback lambda invoked with no argument: Function0. */
typealias m1_2 = () -> Any?

/** ThreadContextElement (R8 merged the interface into its one implementation, the runtime's SnapshotContextElementImpl). */
typealias m2_2 = ThreadContextElement<*>

/** updateThreadContext(context) */
fun ThreadContextElement<*>.b(context: CoroutineContext): Any? = updateThreadContext(context)

/** A suspend block of two arguments, invoked with its continuation: Function3. */
typealias s1_2 = (Any?, Any?, Any?) -> Any?

/**
 * Stand-in for androidx.compose.runtime.RememberObserverHolder, internal in the runtime: the slot
 * table wraps each remembered RememberObserver in one; a is its wrapped observer.
 */
class w1_2(@JvmField var wrapped: Any?) {
    /** wrapped */
    fun a(): Any? = wrapped
}

/**
 * Stand-in for the private state of androidx.compose.runtime.Recomposer that its runner job's
 * completion handler touches: c = stateLock, e = closeCause, u = _state.
 */
class t1_2 {
    @JvmField
    val c: Any = Any()

    @JvmField
    var e: Throwable? = null

    @JvmField
    val u: StateCell = StateCell()

    /** The Recomposer's _state flow; m(expected, value) is its value setter (updateState). */
    class StateCell {
        @JvmField
        val flow: MutableStateFlow<Recomposer.State> = MutableStateFlow(Recomposer.State.Inactive)

        fun m(expected: Any?, value: Recomposer.State): Boolean {
            if (expected == null) {
                flow.value = value
                return true
            }
            @Suppress("UNCHECKED_CAST")
            return flow.compareAndSet(expected as Recomposer.State, value)
        }
    }
}
