// Renamed kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO; INSTANCE = the dispatcher).
package app.coroutines.scheduling

object DefaultIoScheduler {
    @JvmField
    val INSTANCE: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
