// Renamed Ktor OkHttp engine writer body (app.camera.WriterSuspendLambda, tag 10; R8 merged its launcher into DispatchTask kind 6): the request body writes itself into the writer's channel.
package app.camera

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun WriterSuspendLambda(
    source: OutgoingContent.WriteChannelContent,
    completion: Continuation<*>?,
    tag: Int,
): suspend WriterScope.() -> Unit = { source.writeTo(channel) }
