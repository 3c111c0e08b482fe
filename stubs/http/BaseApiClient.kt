// Stand-in for supabase-kt's SupabaseApi as a subclass sees it (http.BaseApiClient): the real SupabaseApi with rawRequest under the copy's name execute, and request for the plain super.rawRequest (the copy's authenticated client overrides execute).
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package http

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.network.SupabaseApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

abstract class BaseApiClient(
    resolveUrl: (path: String) -> String,
    parseErrorResponse: (suspend (response: HttpResponse) -> RestException)?,
    supabaseClient: HttpTransport,
) : SupabaseApi(resolveUrl, parseErrorResponse, supabaseClient) {

    /** SupabaseApi.rawRequest(url, builder): by default the request as SupabaseApi sends it. */
    open suspend fun execute(url: String, block: Function1<*, *>): Any? = request(url, block)

    /** Every request of this API (get, post, ...) goes through execute. */
    final override suspend fun rawRequest(url: String, builder: HttpRequestBuilder.() -> Unit): HttpResponse =
        execute(url, builder) as HttpResponse

    /** super.rawRequest(url, block): resolves url and sends the request, block configuring it. */
    @JvmName("requestWithBuilder")
    @Suppress("UNCHECKED_CAST")
    suspend fun request(url: String, block: Function1<*, *>): Any? =
        super.rawRequest(url, block as HttpRequestBuilder.() -> Unit)
}
