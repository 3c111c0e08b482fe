// Renamed io.github.jan.supabase.SupabaseClient (http.HttpTransport, the client a supabase-kt API sends its requests through): joined to the real type.
package http

typealias HttpTransport = io.github.jan.supabase.SupabaseClient
