// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator (private in the library): a mutation's priority and job, for mutation.PriorityMutex.
package m1

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class h1_2(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: h1_2): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}
