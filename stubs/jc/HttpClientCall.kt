// Renamed Ktor HttpClientCall (io.ktor.client.call) and the response pipeline's phases: joined to the real classes.
package jc

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

typealias a_2 = HttpClientCall

/** HttpResponsePipeline.Phases */
object b_2 {
    /** Parse: the phase where the raw body is turned into the expected type. */
    @JvmField
    val k: PipelinePhase = HttpResponsePipeline.Phases.Parse
}

/** HttpClientCall.response */
fun HttpClientCall.t(): io.ktor.client.statement.HttpResponse = response

/** HttpResponse.call */
fun io.ktor.client.statement.HttpResponse.c(): HttpClientCall = call
