package app.core

/** What an auth redirect confirmed, from its "type" parameter. */
enum class CallbackType(val value: String) {
    SIGNUP("signup"),
    RECOVERY("recovery"),
    EMAIL_CHANGE("email_change"),
    MAGIC_LINK("magiclink"),
    INVITE("invite"),
}

/** Null for a type the app does not know. */
fun String.toCallbackType(): CallbackType? = CallbackType.entries.firstOrNull { it.value == this }
