// Renamed Ktor HookHandler (io.ktor.client.plugins.api, R8-moved into app.holder as e_2): joined to the real class (internal to Ktor, public in its bytecode); its hook (a) and handler (b) are read on the real object, and ClientHook.install is a(client, handler).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.holder

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.HookHandler

typealias e_2 = HookHandler<Any?>

private fun handlerField(name: String) = HookHandler::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The handler's hook (a). */
@Suppress("UNCHECKED_CAST")
val HookHandler<Any?>.a: ClientHook<Any?>
    get() = handlerField("hook").get(this) as ClientHook<Any?>

/** The handler itself (b). */
val HookHandler<Any?>.b: Any?
    get() = handlerField("handler").get(this)

/** ClientHook.install(client, handler) (a). */
fun ClientHook<Any?>.a(client: HttpClient, handler: Any?) {
    install(client, handler)
}
