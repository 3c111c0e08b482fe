// Stand-in for the Recomposer's runner-job completion handler (invented name app.runtime.ShutdownCallback; the first commit's app.closures.MultiCaseLambda tag 0, which waits in src/pending): stores the close cause and moves the state to ShutDown.
package app.runtime

import java.util.concurrent.CancellationException

/**
 * The lambda Recomposer.cancel hands to runnerJob.invokeOnCompletion: under the state lock it
 * stores the close cause (with a real failure of the runner added as suppressed) and moves the
 * Recomposer state to ShutDown. The middle argument is the merged lambda's tag (always 0 here).
 */
class ShutdownCallback(
    @JvmField val coordinator: r2.t1_2,
    @JvmField val tag: Int,
    @JvmField val closeCause: Throwable?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(coordinator.c) {
            val causeException = cause?.takeIf { it !is CancellationException }
            if (closeCause != null && causeException != null) {
                closeCause.addSuppressed(causeException)
            }
            coordinator.e = closeCause
            coordinator.u.m(null, r2.q1_2.ShutDown)
        }
    }
}
