package network

import kotlinx.coroutines.suspendCancellableCoroutine
import app.camera.util.a_2
import mh.s_2
import mh.z_2
import app.network2.p_2
import app.network2.q_2
import app.network2.b
import mh.a
import qh.n_2
import qh.e

/**
 * Runs a request through [s_2] and hands the converted response to a block.
 * The response is closed once the block returns.
 */
@JvmInline
value class CallFactoryNetworkClient(
    private val callFactory: s_2
) {
    /**
     * The cancellation handler is installed before the call starts, so a coroutine cancelled at
     * any point also cancels the call.
     */
    suspend fun <T> executeRequest(checker: p_2, block : suspend (q_2) -> T): T {
        val request = checker.b()
        val call = n_2(callFactory, request, false)
        return suspendCancellableCoroutine<z_2> { continuation ->
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.e(a_2(continuation))
        }.use { closeable ->
            block.invoke(closeable.a())
        }
    }
}
