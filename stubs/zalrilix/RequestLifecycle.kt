// Ktor's HttpRequestLifecycle plugin names (io.ktor.client.plugins) as the app's copied install block calls them: PluginHooks.callHook is the real SetupRequestContext hook; CallHookHandler stands in for its handler lambda (internal to Ktor), doing what that lambda does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_SETTER")
package zalrilix

import io.ktor.client.plugins.SetupRequestContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation

object PluginHooks {
    @JvmField
    val callHook: SetupRequestContext = SetupRequestContext
}

/** The SetupRequestContext handler: runs the request under a child job of the client's engine job. */
@Suppress("UNUSED_PARAMETER")
class CallHookHandler(
    @JvmField val builder: ClientPluginBuilder<*>,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (HttpRequestBuilder, suspend () -> Unit) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder, proceed: suspend () -> Unit) {
        val executionContext = SupervisorJob(request.executionContext)
        val engineJob = builder.client.coroutineContext[Job]!!
        val handler = engineJob.invokeOnCompletion { cause ->
            if (cause != null) executionContext.cancel("Engine failed", cause) else executionContext.complete()
        }
        executionContext.invokeOnCompletion { handler.dispose() }
        try {
            request.executionContext = executionContext
            proceed()
        } catch (cause: Throwable) {
            executionContext.completeExceptionally(cause)
            throw cause
        } finally {
            executionContext.complete()
        }
    }
}
