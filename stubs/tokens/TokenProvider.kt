// Renamed io.github.jan.supabase.auth.AccessTokenKt (tokens.TokenProvider): hands on to the real resolveAccessToken.
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package tokens

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.resolveAccessToken

object TokenProvider {
    /** client.resolveAccessToken(keyAsFallback = keyAsFallback): the session's access token, else (if allowed) the API key, else null. */
    @JvmStatic
    suspend fun getToken(client: SupabaseClient, keyAsFallback: Boolean): String? =
        client.resolveAccessToken(keyAsFallback = keyAsFallback)
}
