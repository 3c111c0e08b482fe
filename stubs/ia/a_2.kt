// Renamed holder (ia.a_2) of the dispatcher the app's copy of supabase-kt's SettingsSessionManager reads and writes its settings on (a): the real Dispatchers.IO.
package ia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object a_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
