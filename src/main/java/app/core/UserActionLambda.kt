package app.core

import app.auth.EmailProviderConfig
import app.user.UserUpdate
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2

/**
 * Receiver block for `updateUser` (kind 0) or `signInWith` (any other kind) that fills in
 * the email and password.
 */
internal class UserActionLambda(
    private val email: String,
    private val kind: Int,
    private val password: String,
) : (Any?) -> Unit {
    /**
     * The receiver is cast without a check, so if kind does not match the receiver's type, a
     * ClassCastException is thrown.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val update = receiver as UserUpdate
                // Only the email passes through sf_2.f. The password is set exactly as given.
                update.email = sf_2.f(email)
                update.password = password
            }
            else -> {
                val config = receiver as EmailProviderConfig
                config.email = sf_2.f(email)
                config.password = password
            }
        }
    }
}
