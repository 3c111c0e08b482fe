package app.camera

import kotlinx.coroutines.CompletableDeferred

/**
 * Completion handler of the camera request queue's prune: when the request it is hooked to ends,
 * the folded request ends too. Kind 0 completes the deferred it holds; kind 1 completes the
 * pruned close request's deferred.
 */
class CompletionForwarder(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> (target as CompletableDeferred<Any?>).complete(Unit)
            else -> (target as RequestCloseById).deferred.complete(Unit)
        }
    }
}
