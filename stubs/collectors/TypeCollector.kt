// Renamed io.ktor.client.request.HttpRequestBuilder (collectors.TypeCollector, as setBody's outline uses it): joined to the real class; accept(typeInfo) sets its bodyType.
package collectors

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

typealias TypeCollector = HttpRequestBuilder

/** bodyType = typeInfo. */
@OptIn(InternalAPI::class)
fun HttpRequestBuilder.accept(typeInfo: TypeInfo?) {
    bodyType = typeInfo
}
