// Renamed suspend lambda group (c0.p_2, tag 1: the block that the app's merged lambda group DispatchTask launches undispatched, kind 25): a scope block that runs the captured suspend block.
package c0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun p_2(block: suspend () -> Unit, completion: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    { block() }
