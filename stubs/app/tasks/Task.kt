// Renamed kotlinx.coroutines Job (app.tasks.Task), Job.Key (TaskKeyHolder.key), ChildHandle (ParentHandle; parent is its real member) and JobSupport's parent-handle field updater (TaskSupport.parentHandles): joined to the real types; the updater's get hands on to JobSupport.parentHandle.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.tasks

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

/** kotlinx.coroutines.Job (Task). */
typealias Task = Job

/** kotlinx.coroutines.ChildHandle (ParentHandle). */
typealias ParentHandle = ChildHandle

object TaskKeyHolder {
    /** Job.Key. */
    @JvmField
    val key: Job.Key = Job
}

object TaskSupport {
    /** The parent handles of jobs (JobSupport's _parentHandle field updater). */
    @JvmField
    val parentHandles: ParentHandles = ParentHandles()

    class ParentHandles {
        /** The job's parent handle, null for a root job (JobSupport.parentHandle). */
        fun get(job: Any?): ChildHandle? = (job as JobSupport).parentHandle
    }
}
