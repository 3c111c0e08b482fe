// Renamed supabase-kt AuthKt (the SupabaseClient.auth accessor): hands on to the real one.
package ae

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

object d_2 {
    @JvmStatic
    fun b(client: SupabaseClient): Auth = client.auth
}
