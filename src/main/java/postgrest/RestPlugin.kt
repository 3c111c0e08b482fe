/*
 * Supplies the "rest" plugin: createConfig yields a RestConfig, and createClient pairs it with an
 * ApiClient to build a RestClient.
 */
package postgrest

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import ob.Plugin
import za.ApiClient
import za.TypeKey

object RestPlugin : Plugin<RestConfig, RestClient> {
    override val key = "rest"

    val defaultSerializer = SupabaseSerializer

    override fun encodeConfig(typeKey: TypeKey, value: RestConfig) {}

    override fun createConfig(block: RestConfig.() -> Unit): RestConfig {
        val schema = "public"
        val defaultSerializer = this.defaultSerializer
        val timeout: Duration = 30.seconds

        return RestConfig().apply {
            this.schema = schema
            this.defaultSerializer = defaultSerializer
            this.timeout = timeout

            // Runs after the defaults are set, so the caller's block can override schema,
            // serializer or timeout.
            block()
        }
    }

    override fun createClient(supabaseClient: ApiClient, config: RestConfig): RestClient = RestClient(
        supabaseClient,
        config,
    )
}
