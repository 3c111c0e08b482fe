// Renamed kotlinx.coroutines Deferred (jobs.JobHandle, as the last branch of the merged lambda group TaskDispatcher reads its outcome): joined to the real type; result() is getCompleted().
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
package jobs

import kotlinx.coroutines.Deferred

typealias JobHandle = Deferred<*>

/** getCompleted(): the value of a completed Deferred (throws its failure). */
fun Deferred<*>.result(): Any? = getCompleted()
