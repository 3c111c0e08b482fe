// Renamed supabase-kt SupabaseClientBuilder, SupabaseClientConfig and its parts, SupabaseClient and supabaseJson: the builder collects the settings the code gives and f_2 builds the real supabase-kt client from them.
package za

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.ktor.client.engine.HttpClientEngine
import kotlinx.serialization.json.Json

/** The real client type. */
typealias f_2 = SupabaseClient

/** supabase-kt's SupabaseClient, under the name of RestPlugin's copy of the Postgrest provider. */
typealias ApiClient = SupabaseClient

/**
 * The first commit's SupabaseClientBuilder after R8: no-argument constructor, fields a..i and
 * install as a(provider, config). a holds the installed plugins in order; c and d the network
 * settings (HTTPS, engine); e the default serializer. Fields the code never sets stay null, and the
 * real builder's defaults apply for them.
 */
class d_2 {
    @JvmField var a: MutableList<Pair<SupabasePluginProvider<*, *>, Function1<*, *>>> = mutableListOf()
    @JvmField var b: Any? = null
    @JvmField var c: Boolean = true
    @JvmField var d: HttpClientEngine? = null
    @JvmField var e: SupabaseSerializer? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    /** install(provider) { config }: the config block runs on the plugin's config when the client is built. */
    fun a(provider: SupabasePluginProvider<*, *>, config: Function1<*, *>) {
        a.add(provider to config)
    }
}

/** SupabaseNetworkConfig's parts: use HTTPS, HTTP engine. */
class g_2(@JvmField val a: Boolean, @JvmField val b: HttpClientEngine?)

/** The plugin part of the config: b, h as the builder held them, c the installed plugins. */
class h_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: MutableList<Pair<SupabasePluginProvider<*, *>, Function1<*, *>>>)

/** SupabaseClientConfig: the project URL without scheme, network, plugins, serializer and the rest. */
class e_2(
    @JvmField val a: String,
    @JvmField val b: g_2,
    @JvmField val c: h_2,
    @JvmField val d: SupabaseSerializer?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
)

/**
 * The first commit passes no API key (R8 folded the constant away); the stand-in backend takes
 * any, so this one is sent.
 */
const val SUPABASE_KEY: String = "dazepixel-anon-key"

/** SupabaseClientImpl(config): builds the real client with the URL, plugins and settings of [config]. */
@Suppress("UNCHECKED_CAST")
fun f_2(config: e_2): SupabaseClient = createSupabaseClient(config.a, SUPABASE_KEY) {
    useHTTPS = config.b.a
    config.b.b?.let { httpEngine = it }
    config.d?.let { defaultSerializer = it }
    for ((provider, block) in config.c.c) {
        install(provider as SupabasePluginProvider<Any?, SupabasePlugin<Any?>>) {
            (block as Function1<Any?, Any?>).invoke(this)
        }
    }
}

/** supabase-kt's supabaseJson. */
@OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)
object j {
    @JvmStatic
    val a: Json
        get() = io.github.jan.supabase.supabaseJson
}
