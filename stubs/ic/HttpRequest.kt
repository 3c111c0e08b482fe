// Renamed Ktor HttpRequestBuilder (io.ktor.client.request) and the request pipeline's phases: joined to the real classes.
package ic

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes
import io.ktor.util.pipeline.PipelinePhase
import kotlinx.coroutines.Job

typealias c_2 = HttpRequestBuilder

/** url */
val HttpRequestBuilder.a: URLBuilder
    get() = url

/** headers */
val HttpRequestBuilder.c: HeadersBuilder
    get() = headers

/** HeadersBuilder.append(name, value) */
fun HeadersBuilder.X(name: String, value: String) = append(name, value)

/** method = value */
fun HttpRequestBuilder.d(value: HttpMethod) {
    method = value
}

/** executionContext */
val HttpRequestBuilder.e: Job
    get() = executionContext

/** attributes */
val HttpRequestBuilder.f: Attributes
    get() = attributes

/** HttpRequestPipeline.Phases */
object e_2 {
    /** Render: the phase where the body is turned into outgoing content. */
    @JvmField
    val j: PipelinePhase = HttpRequestPipeline.Phases.Render
}
