// Renamed supabase-kt SupabasePluginProvider, as RestPlugin (the app's copy of Postgrest's provider) implements it: the real interface, with its older member names (encodeConfig for setup, createClient for create) handed on and a logger named after the key.
package ob

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.logging.SupabaseLogger
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider

interface Plugin<Config, PluginInstance : SupabasePlugin<Config>> : SupabasePluginProvider<Config, PluginInstance> {
    /** setup(builder, config) */
    fun encodeConfig(typeKey: SupabaseClientBuilder, value: Config)

    /** create(supabaseClient, config) */
    fun createClient(supabaseClient: SupabaseClient, config: Config): PluginInstance

    override val logger: SupabaseLogger
        get() = SupabaseClient.createLogger("Supabase-$key")

    override fun setup(builder: SupabaseClientBuilder, config: Config) = encodeConfig(builder, config)

    override fun create(supabaseClient: SupabaseClient, config: Config): PluginInstance = createClient(supabaseClient, config)
}
