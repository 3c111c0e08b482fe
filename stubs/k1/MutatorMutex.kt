// Stand-ins for androidx.compose.animation.core's internal MutatorMutex (l0_2), its Mutator (k0_2) and MutatePriority (j0_2), as the first-commit copy of its mutate lambda (app.buddy.SceneCoroutine) reads them.
package k1

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class j0_2 { Default, UserInput, PreventUserInput }

class l0_2 {
    /** The running mutator (a [k0_2]), or null. */
    @JvmField val a: AtomicReference<Any?> = AtomicReference(null)

    /** Held while a mutation runs. */
    @JvmField val b: Mutex = Mutex()
}

/** A running mutation: [a] is its job, cancelled when a newer mutation takes the slot. */
class k0_2(@JvmField val a: Job)
