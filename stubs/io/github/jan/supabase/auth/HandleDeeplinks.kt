// Stand-in for auth-kt-android's SupabaseClient.handleDeeplinks, which the JVM artifact used here
// lacks: a PKCE code is exchanged for a session, an implicit-flow fragment is imported as one.
package io.github.jan.supabase.auth

import android.content.Intent
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(SupabaseInternal::class)
fun SupabaseClient.handleDeeplinks(
    intent: Intent,
    onSessionSuccess: (UserSession) -> Unit = {},
    onError: (Throwable) -> Unit = {},
) {
    val data = intent.data ?: return
    val code = data.getQueryParameter("code")
    if (code != null) {
        CoroutineScope(auth.config.coroutineDispatcher ?: Dispatchers.Default).launch {
            runCatching { auth.exchangeCodeForSession(code) }
                .onSuccess(onSessionSuccess)
                .onFailure(onError)
        }
        return
    }
    val fragment = data.fragment ?: return
    runCatching { auth.parseFragmentAndImportSession(fragment) { session -> if (session != null) onSessionSuccess(session) } }.onFailure(onError)
}
