// Renamed Ktor ContentNegotiation names (io.ktor.client.plugins.contentnegotiation: its config and converter registration) joined to the real classes; stand-ins for the plugin's request/response body hook lambdas (internal to Ktor), which leave the body to the transformers of the ContentNegotiation the real client installs.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
package negotiation

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation

typealias NegotiationConfig = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

typealias Registration = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.ConverterRegistration

/** The request body hook: no conversion of its own (null lets the next transformer run). */
@Suppress("UNUSED_PARAMETER")
class RequestBodyTransformer(
    @JvmField val builder: ClientPluginBuilder<*>,
    completion: Continuation<*>?,
    @JvmField val registrations: List<*>,
    @JvmField val ignoredTypes: Set<*>,
) : suspend (TransformRequestBodyContext, HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent? {
    override suspend fun invoke(
        context: TransformRequestBodyContext,
        request: HttpRequestBuilder,
        content: Any,
        bodyType: TypeInfo?,
    ): OutgoingContent? = null
}

/** The response body hook: no conversion of its own (null lets the next transformer run). */
@Suppress("UNUSED_PARAMETER")
class ResponseBodyTransformer(
    @JvmField val builder: ClientPluginBuilder<*>,
    completion: Continuation<*>?,
    @JvmField val registrations: List<*>,
    @JvmField val ignoredTypes: Set<*>,
) : suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any? {
    override suspend fun invoke(
        context: TransformResponseBodyContext,
        response: HttpResponse,
        content: ByteReadChannel,
        requestedType: TypeInfo,
    ): Any? = null
}
