// Renamed Ktor ClientPluginInstance (io.ktor.client.plugins.api, R8-moved into app.holder as d_2): joined to the real class; its private key, config, body and onClose (R8's V, W, X, Y) are read and set on the real object.
package app.holder

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.util.AttributeKey

typealias d_2 = ClientPluginInstance<Any>

private fun instanceField(name: String) = ClientPluginInstance::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The plugin's key (V). */
@Suppress("UNCHECKED_CAST")
val ClientPluginInstance<Any>.V: AttributeKey<ClientPluginInstance<Any>>
    get() = instanceField("key").get(this) as AttributeKey<ClientPluginInstance<Any>>

/** The plugin's configuration (W). */
val ClientPluginInstance<Any>.W: Any
    get() = instanceField("config").get(this)!!

/** The plugin's body, run on its builder (X). */
@Suppress("UNCHECKED_CAST")
val ClientPluginInstance<Any>.X: (ClientPluginBuilder<Any>) -> Unit
    get() = instanceField("body").get(this) as (ClientPluginBuilder<Any>) -> Unit

/** The plugin's close handler (Y). */
@Suppress("UNCHECKED_CAST")
var ClientPluginInstance<Any>.Y: () -> Unit
    get() = instanceField("onClose").get(this) as () -> Unit
    set(value) = instanceField("onClose").set(this, value)

/** ClientPluginInstance(key, config, body), as the app's copy of ClientPluginImpl.prepare makes it. */
@Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun d_2(key: AttributeKey<*>, config: Any?, body: Function1<*, *>): ClientPluginInstance<Any> =
    ClientPluginInstance(key as AttributeKey<ClientPluginInstance<Any>>, config as Any, body as (ClientPluginBuilder<Any>) -> Unit)
