// Renamed kotlin.coroutines.EmptyCoroutineContext (the default context rememberCoroutineScope's getContext lambda returns): a holder handing on to the real object.
package common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyValue {
    /** EmptyCoroutineContext */
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}
