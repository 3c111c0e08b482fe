package com.google.android.gms.internal.mlkit_vision_face_bundled

/** The app's backend host helper (R8 moved it into this package). */
object tf_2 {
    /** A configured base URL as requests join it to a path: trimmed, without trailing slashes; null when blank. */
    @JvmStatic
    fun a(host: String?): String? = host?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}
