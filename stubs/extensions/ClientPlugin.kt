// Renamed Ktor ClientPluginInstance (io.ktor.client.plugins.api) and its install, as the bound reference the app's ProceedReference holds names them: joined to the real class.
package extensions

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPluginInstance

/** io.ktor.client.plugins.api.ClientPluginInstance */
typealias ClientPlugin<PluginConfig> = ClientPluginInstance<PluginConfig>

/** install(scope) */
@OptIn(io.ktor.utils.io.InternalAPI::class)
fun ClientPluginInstance<*>.apply(scope: HttpClient) = install(scope)
