package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.net.Uri
import app.util2.ErrorMessages
import java.util.Locale

/**
 * The app's auth helpers (R8 moved them into this package): the error text shown for a failed
 * auth or account call, the email as it is sent, and the check for the auth redirect deep link.
 */
object sf_2 {
    /** The server's error message as the user reads it. */
    @JvmStatic
    fun d(message: String): String = ErrorMessages.localizeMessageSimple(message)

    /** Accepts only the auth redirect the manifest filters for: dazepixel://auth/... */
    @JvmStatic
    fun e(uri: Uri): Boolean =
        uri.scheme.equals("dazepixel", ignoreCase = true) && uri.host.equals("auth", ignoreCase = true)

    /** Emails are sent trimmed and in lower case, so the same address always signs in. */
    @JvmStatic
    fun f(email: String): String = email.trim().lowercase(Locale.ROOT)
}
