// Stand-ins for androidx.compose.runtime internals in the invented package app.closures that the merged lambda class app.lambda.LambdaDispatch names (Rescheduler = the Recomposer state stand-in r2.t1_2; ObserverRegistry (also app.runtime.Registry), ChangeWatcher: the snapshotFlow managers' apply-observer state of a newer runtime; TrackedNode (ComposeNodeLifecycleCallback), DeactivationTarget (the RememberObserverHolder stand-in r2.w1_2): slot values a group removal sorts; ElementHandler: the per-element callback of a set walk): only the runtime's own lambdas reach these, so each has just the members they read.
package app.closures

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import kotlinx.coroutines.channels.SendChannel

/** The Recomposer's private state, as its snapshot apply observer reads it: the stand-in r2.t1_2. */
typealias Rescheduler = r2.t1_2

/**
 * Apply-observer state of a snapshotFlow manager that serves several channels: under lock, each
 * observed scope key is checked against the changed objects, then every pending signal channel is
 * offered Unit and the pending set cleared.
 */
class ObserverRegistry {
    @JvmField
    val lock: Any = Any()

    /** observed scope keys, each mapped to the objects it read */
    @JvmField
    val observedScopes: MutableScatterMap<Any?, Any?> = MutableScatterMap()

    /** the channels to signal after this apply */
    @JvmField
    val pendingSignals: MutableScatterSet<Any?> = MutableScatterSet()

    /** observedScopes, as the per-key action reads it (a key maps to one channel or a set of them) */
    val map: MutableScatterMap<Any?, Any?> get() = observedScopes

    /** pendingSignals, as the per-key action fills it */
    val listeners: MutableScatterSet<Any?> get() = pendingSignals

    /** reads queued by the read observer: a ListenerEntry each */
    @JvmField
    val pending: MutableList<Any?> = ArrayList()
}

/**
 * Apply-observer state of a snapshotFlow manager that serves one channel: the state object it
 * watches (target) or, for more than one, targets; signal is offered Unit when one of them changed.
 */
class ChangeWatcher(@JvmField val signal: SendChannel<Unit>?) {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var target: Any? = null

    @JvmField
    var targets: MutableScatterSet<Any?>? = null
}

/** ComposeNodeLifecycleCallback: a slot value that a group removal collects into the releasing set and leaving list (also app.runtime.TrackedValue). */
typealias TrackedNode = androidx.compose.runtime.ComposeNodeLifecycleCallback

/** RememberObserverHolder (internal in the runtime): the stand-in r2.w1_2 (also app.runtime.ObserverHolder), which a group removal forgets. */
typealias DeactivationTarget = r2.w1_2

/** A callback the runtime's lambda (SwitchLambda id 0) hands each element of a scatter set (runtime internal). */
interface ElementHandler {
    fun handle(element: Any?)
}
