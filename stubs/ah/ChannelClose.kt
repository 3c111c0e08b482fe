// Renamed kotlinx.coroutines SendChannel.close (ah: i(cause), as the app's copy of the global snapshot apply loop closes its signal channel): hands on to the real close.
package ah

import kotlinx.coroutines.channels.SendChannel

/** close(cause) */
fun SendChannel<Any?>.i(cause: Throwable?): Boolean = close(cause)
