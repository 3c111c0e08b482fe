package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until [lifecycle] reaches at least [Lifecycle.State.STARTED].
 *
 * Returns immediately when the lifecycle is already in or beyond [Lifecycle.State.STARTED].
 *
 * The observer registered while waiting is removed afterwards, also when waiting fails
 * with an exception, which is then rethrown.
 */
suspend fun awaitStarted(lifecycle: LifecycleRegistry) {
    if (lifecycle.currentState >= Lifecycle.State.STARTED) return
    // Held outside the suspend block so the finally clause can remove the observer whether waiting
    // resumes normally or is cancelled.
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine { cont ->
            val o = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) cont.resume(Unit)
            }
            observer = o
            lifecycle.addObserver(o)
        }
    } finally {
        // Stays null when the coroutine never registered an observer.
        observer?.let { lifecycle.removeObserver(it) }
    }
}
