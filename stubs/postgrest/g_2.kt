// Renamed supabase-kt Postgrest plugin (the same class as pb.a_2): joined to the real postgrest-kt interface.
package postgrest

typealias g_2 = io.github.jan.supabase.postgrest.Postgrest
