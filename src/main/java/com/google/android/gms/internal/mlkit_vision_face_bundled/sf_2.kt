package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.net.Uri
import java.util.Locale

/**
 * The app's auth helpers (R8 moved them into this package): the error text shown for a failed
 * auth or account call, the email as it is sent, and the check for the auth redirect deep link.
 */
object sf_2 {
    /** A blank error message becomes the generic failure text; any other is shown as given. */
    @JvmStatic
    fun d(message: String): String = message.trim().ifEmpty { "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002" }

    /** Accepts only the auth redirect the manifest filters for: dazepixel://auth/... */
    @JvmStatic
    fun e(uri: Uri): Boolean =
        uri.scheme.equals("dazepixel", ignoreCase = true) && uri.host.equals("auth", ignoreCase = true)

    /** Emails are sent trimmed and in lower case, so the same address always signs in. */
    @JvmStatic
    fun f(email: String): String = email.trim().lowercase(Locale.ROOT)
}
