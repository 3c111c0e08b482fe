// Renamed OkHttp TaskRunner (ph.d_2, okhttp3.internal.concurrent), as the app's copy of the connection pool takes it: joined to the real class; d() is its newQueue().
package ph

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

typealias d_2 = TaskRunner

/** newQueue() */
fun TaskRunner.d(): TaskQueue = newQueue()
