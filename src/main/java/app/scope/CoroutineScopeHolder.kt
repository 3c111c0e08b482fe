/*
 * Exposes a given coroutine context as a scope whose close() cancels it, ending its coroutines.
 */
package app.scope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) :
    CoroutineScope, AutoCloseable {
    override fun close() {
        // Passing null as the cause signals ordinary cancellation rather than failure.
        coroutineContext.cancel(null)
    }
}
