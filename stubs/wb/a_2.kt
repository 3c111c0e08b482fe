// Renamed supabase-kt KotlinXSerializer: joined to the real class.
package wb

typealias a_2 = io.github.jan.supabase.serializer.KotlinXSerializer
