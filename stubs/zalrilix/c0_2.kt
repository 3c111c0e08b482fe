// Stand-in for Ktor's HttpClientPlugin as R8 shrank it (zalrilix.c0_2; f = prepare, d = install, getKey = key), implemented by the app's copy of ClientPluginImpl; asHttpClientPlugin hands such an object to the real interface.
package zalrilix

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey

interface c0_2 {
    /** prepare(block): a fresh configuration changed by block, wrapped in the plugin instance. */
    fun f(block: Function1<Any?, Any?>): Any

    /** install(plugin, scope). */
    fun d(plugin: Any?, scope: HttpClient)

    /** The plugin's key. */
    fun getKey(): AttributeKey<Any>
}

/** This plugin as Ktor's own HttpClientPlugin, for HttpClientConfig.install. */
@Suppress("UNCHECKED_CAST")
fun c0_2.asHttpClientPlugin(): HttpClientPlugin<Any, Any> {
    val plugin = this
    return object : HttpClientPlugin<Any, Any> {
        override val key: AttributeKey<Any> get() = plugin.getKey()

        override fun prepare(block: Any.() -> Unit): Any = plugin.f(block as Function1<Any?, Any?>)

        override fun install(plugin: Any, scope: HttpClient) = this@asHttpClientPlugin.d(plugin, scope)
    }
}
