// Renamed kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO; `X` = the instance).
package fh

object d_2 {
    @JvmField
    val X: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
