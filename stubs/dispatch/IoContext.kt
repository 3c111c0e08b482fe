// Renamed kotlinx.coroutines.Dispatchers.IO holder (the default context of Ktor's InputStream channel): hands on to the real dispatcher.
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoContext {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.IO
}
