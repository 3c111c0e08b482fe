// Renamed Ktor client plugin API names (io.ktor.client.plugins.api: ClientPluginBuilder and the hooks Send, SetupRequest, TransformRequestBodyHook, TransformResponseBodyHook) as the app's copied plugin install blocks name them: joined to the real ones.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
package plugins

import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.TransformRequestBodyHook
import io.ktor.client.plugins.api.TransformResponseBodyHook

typealias ClientPluginBuilder<T> = io.ktor.client.plugins.api.ClientPluginBuilder<T>

object ClientHooks {
    @JvmField
    val send: Send = Send

    @JvmField
    val requestSetup: SetupRequest = SetupRequest

    @JvmField
    val requestBody: TransformRequestBodyHook = TransformRequestBodyHook

    @JvmField
    val responseBody: TransformResponseBodyHook = TransformResponseBodyHook
}
