// Renamed androidx.compose.runtime internals in the invented package app.runtime that merged lambda classes name (EffectCoordinator = the Recomposer state stand-in r2.t1_2; the deactivateCurrentGroup lambda's slot types; the snapshotFlow managers' single-subscription tracker, multi-channel registry and its queued reads; Tracker = ControlledComposition as the read observer sees it): public counterparts where the runtime has one, else the stand-ins beside them.
package app.runtime

import androidx.compose.runtime.RecomposeScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** The Recomposer's private state (stateLock, _state, runnerJob, closeCause): the stand-in r2.t1_2. */
typealias EffectCoordinator = r2.t1_2

/** Job.invokeOnCompletion(handler), as the Recomposer's effect job handler calls it on the runner job */
fun Job.onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** ComposeNodeLifecycleCallback (a node told of its deactivation and release) */
typealias TrackedValue = androidx.compose.runtime.ComposeNodeLifecycleCallback

/** RememberObserverHolder (internal in the runtime): the stand-in r2.w1_2. */
typealias ObserverHolder = r2.w1_2

/**
 * ReusableRememberObserver is internal in the runtime: this stands in for it, an observer that
 * a deactivated group keeps instead of forgetting.
 */
interface DetachedSlot : androidx.compose.runtime.RememberObserver

/** RecomposeScopeImpl, seen through its public supertype RecomposeScope (the class is internal). */
typealias ScopeHolder = RecomposeScope

/** RecomposeScopeImpl.release(): the scope drops its composition and block. */
fun RecomposeScope.release() = r2.RuntimeComposables.releaseScope(this)

/**
 * Stand-in for the single-subscription snapshotFlow manager of a newer runtime (its error names
 * SingleSubscriptionSnapshotFlowManager; 1.9.4 has none): the one subscription it serves and the
 * state objects its last run read, one kept alone, more in watchSet.
 */
class SubscriptionTracker(@JvmField var subscription: Any? = null) {
    @JvmField
    var watchSet: androidx.collection.MutableScatterSet<Any?>? = null

    @JvmField
    var soleWatched: Any? = null
}

/** The multi-channel snapshotFlow manager's apply-observer state: the stand-in app.closures.ObserverRegistry. */
typealias Registry = app.closures.ObserverRegistry

/** A read queued by the multi-channel manager's read observer: the channel's listener and the object read. */
class ListenerEntry(@JvmField val listener: Any?, @JvmField val value: Any?)

/** ControlledComposition, as the Recomposer's read observer (readObserverOf) sees it */
typealias Tracker = androidx.compose.runtime.ControlledComposition

/** recordReadOf(value): the read observer's call */
fun androidx.compose.runtime.ControlledComposition.record(value: Any?) = recordReadOf(value as Any)
