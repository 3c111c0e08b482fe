// Stand-ins for the interceptor lambdas of Ktor's defaultTransformers() (io.ktor.client.plugins, internal to Ktor) that R8 merged into the app's SharedLambda, and the renamed HttpRequestRetryConfig joined to the real class.
package dc

import io.ktor.client.HttpClient
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/** io.ktor.client.plugins.HttpRequestRetryConfig */
typealias r0_2 = io.ktor.client.plugins.HttpRequestRetryConfig

/**
 * The request Render (tag 0) and JVM response Parse (tag 1) interceptors. The real HttpClient
 * installs Ktor's own default transformers when it is built, so these leave the subject to them
 * and to the next interceptor.
 */
@Suppress("UNUSED_PARAMETER")
class n_2(arity: Int, completion: Continuation<*>?, @JvmField val tag: Int) :
    suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
    }
}

/** The common response Parse interceptor of the given client: leaves the subject to Ktor's own. */
@Suppress("UNUSED_PARAMETER")
class o_2(@JvmField val client: HttpClient, completion: Continuation<*>?) :
    suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
    }
}
