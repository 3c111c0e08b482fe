// Renamed androidx.compose.runtime internals that the first commit's merged lambda classes name (r2.v_2, r2.w1_2, r2.m1_2, r2.m2_2, r2.s1_2, r2.t1_2; t1_2 also stands for app.runtime.EffectCoordinator and app.closures.Rescheduler): public counterparts where the runtime has one, else minimal stand-ins.
package r2

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job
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

    /** stateLock, as other copies of the runtime's lambdas name it */
    val stateLock: Any get() = c

    /** closeCause */
    var closeCause: Throwable?
        get() = e
        set(value) {
            e = value
        }

    /** _state */
    val state: StateCell get() = u

    /** runnerJob: the job running recomposition, cancelled when the effect job completes */
    @JvmField
    var runnerJob: Job? = null

    /** runnerJob, read by the effect job's completion handler (the same field) */
    val effectJob: Job? get() = runnerJob

    /** snapshotInvalidations: state objects written since the last recomposition */
    @JvmField
    val invalidations: MutableScatterSet<Any?> = MutableScatterSet()

    /** workContinuation: the runner waiting for work */
    @JvmField
    var workContinuation: Any? = null

    /** deriveStateLocked(): the waiting runner, taken, when there is work for it now; else null */
    fun takeAwaiter(): Any? {
        val awaiter = workContinuation
        if (awaiter == null || invalidations.isEmpty()) {
            return null
        }
        workContinuation = null
        return awaiter
    }

    /** The Recomposer's _state flow; m(expected, value) is its value setter (updateState). */
    class StateCell {
        @JvmField
        val flow: MutableStateFlow<Recomposer.State> = MutableStateFlow(Recomposer.State.Inactive)

        /** The current state */
        val value: Recomposer.State get() = flow.value

        /** m under the name other copies use */
        fun updateState(expected: Any?, value: Recomposer.State): Boolean = m(expected, value)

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
