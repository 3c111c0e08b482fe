/*
 * Plain value holder for a user's id, current and pending email, and account flags.
 */
package app.core

data class AccountStatus(
    val userId: String,
    val email: String?,
    val pendingEmail: String?,
    val isAnonymous: Boolean,
    val isEmailVerified: Boolean,
)
