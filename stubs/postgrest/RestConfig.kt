// Renamed supabase-kt Postgrest.Config and Postgrest, the default serializer, and the Postgrest made from them, as RestPlugin (the app's copy of Postgrest's provider) names them: joined to the real classes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package postgrest

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PostgrestImpl
import io.github.jan.supabase.serializer.KotlinXSerializer
import kotlin.time.Duration

/** io.github.jan.supabase.postgrest.Postgrest.Config */
typealias RestConfig = Postgrest.Config

/** io.github.jan.supabase.postgrest.Postgrest */
typealias RestClient = Postgrest

/** The Postgrest plugin for a client and config (PostgrestImpl). */
fun RestClient(supabaseClient: SupabaseClient, config: Postgrest.Config): Postgrest = PostgrestImpl(supabaseClient, config)

/** The default serializer: kotlinx.serialization. */
val SupabaseSerializer: io.github.jan.supabase.SupabaseSerializer = KotlinXSerializer()

/** defaultSchema */
var Postgrest.Config.schema: String
    get() = defaultSchema
    set(value) { defaultSchema = value }

/** serializer */
var Postgrest.Config.defaultSerializer: io.github.jan.supabase.SupabaseSerializer?
    get() = serializer
    set(value) { serializer = value }

/**
 * The plugin's request timeout. Postgrest 3.2.4 keeps none of its own: requests use the client's
 * HttpTimeout, so the value set here is not stored.
 */
var Postgrest.Config.timeout: Duration
    get() = Duration.INFINITE
    set(@Suppress("UNUSED_PARAMETER") value) {}
