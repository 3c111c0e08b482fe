/*
 * Wraps the Supabase client's auth and PostgREST RPC calls for the account lifecycle: email-link
 * redirects, anonymous, password and magic-link sign-in, email and password updates, recovery,
 * confirmation resend, buddy switching, detachment and deletion. A private SharedPreferences file
 * is the only state it adds, holding a pending recovery email and a pending detachment token, each
 * with a save time. Detachment runs in order: fetch a token as the old account, save it, sign out
 * locally, sign in anonymously, claim it. If that is cut short, completePendingDetachment retries
 * from the saved token, and a successful claim clears it.
 */
package app.core

import android.content.Context
import android.content.Intent
import app.buddy.ReceiverCallbackAdapter
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.handleDeeplinks
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc

class AuthRepository(context: Context) {
    val client = JsonHolder.client
    /**
     * Nullable because applicationContext is read with a safe call; every write goes through ?.
     * so, when it is null, pending state is silently not kept.
     */
    val prefs = context.applicationContext?.getSharedPreferences("dazepixel_auth_recovery", 0)

    val currentUser: AccountStatus?
        get() = client.auth.currentUserOrNull()?.toAccountStatus()

    /**
     * Returns false only when the intent has no URI or the URI has no scheme; otherwise the
     * redirect counts as handled and the outcome reaches the caller through the callback.
     */
    fun handleAuthRedirect(intent: Intent, callback: (AppEvent) -> Unit): Boolean {
        val data = intent.data ?: return false
        if (!data.isValid()) return false
        // The first non-blank value wins in this order, so with a query of error=access_denied and
        // a fragment of error_description=Link+expired the reported error is "access_denied".
        val error = listOf(
            data.getQueryParameter("error_description"),
            data.getQueryParameter("error"),
            fragmentParam(data.fragment, "error_description"),
            fragmentParam(data.fragment, "error")
        ).firstOrNull { !it.isNullOrBlank() }
        if (error != null) {
            callback.invoke(Failure(error))
            return true
        }
        val code = data.getQueryParameter("code")
        val accessToken = fragmentParam(data.fragment, "access_token")
        // A redirect must carry either a code in the query or an access token in the fragment
        // before the client is asked to handle it.
        if (code.isNullOrBlank() && accessToken.isNullOrBlank()) {
            callback.invoke(Failure("Auth callback is missing credentials"))
            return true
        }
        val callbackType = (data.getQueryParameter("type") ?: fragmentParam(data.fragment, "type"))?.toCallbackType()
        // On success, falls back to the current user when the session carries none.
        client.handleDeeplinks(
            intent,
            { session -> callback.invoke(Success(session.user?.toAccountStatus() ?: currentUser, callbackType)) },
            { throwable -> callback.invoke(Failure(throwable.message.orEmpty())) }
        )
        return true
    }

    suspend fun signInAnonymously(): AccountStatus {
        // Drops any existing session on this device before creating the anonymous one.
        client.auth.signOut(SignOutScope.LOCAL)
        client.auth.signInAnonymously()
        return currentUser ?: throw IllegalArgumentException("Anonymous sign in completed without a current user")
    }

    suspend fun updateEmail(email: String) = client.auth.updateUser {
        this.email = email
    }.toAccountStatus()

    fun currentUser(): AccountStatus? = currentUser

    /** Sends a sign-in link to [email]; the sign-in completes when the link opens the app (handleAuthRedirect). */
    suspend fun signInWithMagicLink(email: String) {
        client.auth.signInWith(io.github.jan.supabase.auth.providers.builtin.OTP) {
            this.email = normalizeEmail(email)
        }
    }

    suspend fun signInWithCredentials(email: String, password: String): AccountStatus {
        client.auth.signInWith(Email) {
            this.email = email
            this.password = password
        }
        return currentUser ?: throw IllegalArgumentException("Sign in completed without a current user")
    }

    suspend fun updateCredentials(email: String, password: String) = client.auth.updateUser {
        this.email = email
        this.password = password
    }.toAccountStatus()

    /** Sets the signed-in user's new password, as the recovery link lets them choose it. */
    suspend fun updatePassword(password: String) = client.auth.updateUser {
        this.password = password
    }.toAccountStatus()

    /**
     * The trimmed, lower-cased email and the time are saved only after the reset request returns,
     * so a failed request saves nothing.
     */
    suspend fun requestPasswordRecovery(email: String) {
        val e = normalizeEmail(email)
        client.auth.resetPasswordForEmail(e)
        prefs?.edit()?.putString("pending_password_recovery_email", e)?.putLong("pending_password_recovery_at", System.currentTimeMillis())?.apply()
    }

    suspend fun resendConfirmation(): AccountStatus? {
        val user = client.auth.currentUserOrNull() ?: throw IllegalArgumentException("No current user")
        val newEmail = user.newEmail
        // A pending email change takes precedence: it is resent as EMAIL_CHANGE to the new
        // address; otherwise SIGNUP goes to the current email. With no email at all, the status is
        // returned and nothing is sent.
        val pendingEmail = newEmail ?: (user.email ?: return user.toAccountStatus())
        val type = if (newEmail == null) OtpType.Email.SIGNUP else OtpType.Email.EMAIL_CHANGE
        val resolvedEmail = normalizeEmail(pendingEmail)
        client.auth.resendEmail(type, resolvedEmail)
        return requireNotNull(currentUser)
    }

    suspend fun getBuddySwitchStatus(): BuddySwitchStatus {
        return client.postgrest.rpc("get_buddy_switch_status").decodeAs()
    }

    suspend fun switchToSavedBuddy(): BuddySwitchStatus {
        return client.postgrest.rpc("switch_to_saved_buddy").decodeAs()
    }

    suspend fun prepareAccountDetachment(): AccountStatus {
        val rest = client.postgrest
        // The token is fetched while still signed in as the account being detached, and saved
        // before signing out so completePendingDetachment can finish the claim if a later step
        // fails.
        val token: String = rest.rpc("prepare_account_detachment").decodeAs()
        prefs?.edit()?.putString("pending_account_detachment_token", token)?.putLong("pending_account_detachment_at", System.currentTimeMillis())?.apply()
        client.auth.signOut(SignOutScope.LOCAL)
        client.auth.signInAnonymously()
        claimAccountDetachment(token)
        return currentUser ?: throw IllegalArgumentException("Anonymous sign in completed without a current user")
    }

    suspend fun permanentlyDeleteAccount(): AccountStatus {
        val rest = client.postgrest
        // A false result throws from check before any preference or session is touched.
        val wasDeleted: Boolean = rest.rpc("permanently_delete_my_account").decodeAs()
        check(wasDeleted) { "permanently_delete_my_account returned false" }
        prefs?.edit()?.remove("pending_account_detachment_token")?.remove("pending_account_detachment_at")?.remove("pending_password_recovery_email")?.remove("pending_password_recovery_at")?.apply()
        // A failing sign-out is ignored so the anonymous sign-in still runs; a failing sign-in
        // propagates.
        runCatching {
            client.auth.signOut(SignOutScope.LOCAL)
        }
        client.auth.signInAnonymously()
        return currentUser ?: throw IllegalArgumentException("Anonymous sign in completed without a current user")
    }

    suspend fun completePendingDetachment() {
        val p = prefs ?: return
        val token = p.getString("pending_account_detachment_token", null) ?: return
        // Signs in anonymously when nobody is signed in; the claim only goes ahead for an
        // anonymous user without an email.
        val user = client.auth.currentUserOrNull() ?: run {
            client.auth.signInAnonymously()
            client.auth.currentUserOrNull()
        } ?: return
        if (user.isAnonymous != true) return
        if (user.email != null) {
            return
        }
        // A missing timestamp reads as 0, so the age is large and the token is cleared. An age of
        // 86,400,000 ms is still accepted, 86,400,001 is not, and a negative age from a save time
        // in the future also clears it.
        val pendingAt = p.getLong("pending_account_detachment_at", 0L)
        val age = System.currentTimeMillis() - pendingAt
        // A pending detachment token is only honoured for one day.
        if (age < 0L || age >= 86_400_001L) {
            clearPendingDetachment()
            return
        }
        try {
            claimAccountDetachment(token)
        } catch (error: Throwable) {
            // Only these two messages, matched ignoring case, discard the token; any other error
            // is rethrown and the token is kept for a later retry.
            val message = error.message?.lowercase().orEmpty()
            if (message.contains("detachment token is invalid") || message.contains("detachment token has expired")) {
                clearPendingDetachment()
                return
            }
            throw error
        }
    }

    suspend fun claimAccountDetachment(token: String) {
        val rest = client.postgrest
        val params = AccountDetachmentParams(token)
        val wasConverted: Boolean = rest.rpc("claim_account_detachment", params).decodeAs()
        // A false result throws and leaves the saved token in place.
        check(wasConverted) { "claim_account_detachment returned false" }
        clearPendingDetachment()
    }

    fun clearPendingDetachment() {
        // Recovery keys are left as they are; only permanentlyDeleteAccount removes those.
        prefs?.edit()?.remove("pending_account_detachment_token")?.remove("pending_account_detachment_at")?.apply()
    }
}

/** The account as the app shows it, from the signed-in Supabase user. */
@OptIn(kotlin.time.ExperimentalTime::class)
internal fun io.github.jan.supabase.auth.user.UserInfo.toAccountStatus(): AccountStatus =
    AccountStatus(id, email, newEmail, isAnonymous, emailConfirmedAt != null)

/** A user signed in anonymously has no email, phone or linked identity. */
internal val io.github.jan.supabase.auth.user.UserInfo.isAnonymous: Boolean
    get() = email.isNullOrBlank() && phone.isNullOrBlank() && identities.isNullOrEmpty()

/** Emails are sent and kept trimmed and in lower case. */
internal fun normalizeEmail(email: String): String = email.trim().lowercase()

/** A redirect URI is usable when it has a scheme. */
private fun android.net.Uri.isValid(): Boolean = !scheme.isNullOrBlank()

/** The value of [key] in a URI fragment of the form "a=1&b=2", form-decoded ('+' for a space, as a query's); null when absent. */
private fun fragmentParam(fragment: String?, key: String): String? =
    fragment?.split('&')?.firstNotNullOfOrNull { part ->
        val at = part.indexOf('=')
        // A part needs a non-empty key before '='; parts without '=' are skipped. For
        // "access_token=abc&type=recovery" and key "type" this gives "recovery", and a value
        // "a+b%2B" becomes "a b+" because '+' is replaced before decoding.
        if (at > 0 && part.substring(0, at) == key) android.net.Uri.decode(part.substring(at + 1).replace('+', ' ')) else null
    }
