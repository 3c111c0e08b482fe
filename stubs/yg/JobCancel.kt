// Renamed kotlinx.coroutines Job member as the buddy leave job (ReloadCoroutine) calls it on a plain Job: hands on to Job.cancel().
package yg

/** Job.cancel(). */
fun kotlinx.coroutines.Job.n() = cancel()
