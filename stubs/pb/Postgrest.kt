// Renamed supabase-kt Postgrest plugin and its Config: joined to the real postgrest-kt classes.
package pb

import io.github.jan.supabase.postgrest.Postgrest

/** The Postgrest plugin; pb.a_2.a is its provider (the Companion). */
typealias a_2 = Postgrest

typealias b_2 = Postgrest.Config

val Postgrest.Companion.a: Postgrest.Companion
    get() = this

/** defaultSchema */
var Postgrest.Config.a: String
    get() = defaultSchema
    set(value) { defaultSchema = value }
