// Renamed supabase-kt SupabaseClientBuilder, under the name RestPlugin (the app's copy of Postgrest's provider) gives it in its setup: joined to the real class.
package za

/** io.github.jan.supabase.SupabaseClientBuilder */
typealias TypeKey = io.github.jan.supabase.SupabaseClientBuilder
