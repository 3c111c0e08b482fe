// Renamed Ktor HttpClient (io.ktor.client.HttpClient) and the members the code calls: joined to the real class.
package xb

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase

typealias b_2 = HttpClient

/** requestPipeline */
val HttpClient.Y: HttpRequestPipeline
    get() = requestPipeline

/** responsePipeline */
val HttpClient.Z: HttpResponsePipeline
    get() = responsePipeline

/** Pipeline.intercept(phase, block) */
fun <TSubject : Any, TContext : Any> Pipeline<TSubject, TContext>.f(
    phase: PipelinePhase,
    block: suspend PipelineContext<TSubject, TContext>.(TSubject) -> Unit,
) = intercept(phase, block)
