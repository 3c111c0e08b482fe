// Stand-in for androidx.compose.foundation.MutatorMutex as the first-commit copy of its mutate lambda (app.buddy.SceneCoroutine) and ConversationHost use it: the real class keeps its mutator slot, lock and tryMutateOrCancel private.
package mutation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class PriorityMutex {
    /** The running mutator (an [m1.h1_2]), or null. */
    @JvmField val a: AtomicReference<Any?> = AtomicReference(null)

    /** Held while a mutation runs. */
    @JvmField val b: Mutex = Mutex()

    companion object {
        /** tryMutateOrCancel: installs [mutator], cancelling the previous one, or throws when that one has a higher priority. */
        @JvmStatic fun a(mutex: PriorityMutex, mutator: m1.h1_2) {
            while (true) {
                val previous = mutex.a.get() as m1.h1_2?
                if (previous == null || mutator.canInterrupt(previous)) {
                    if (mutex.a.compareAndSet(previous, mutator)) {
                        previous?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
