package app.ui2

import androidx.compose.runtime.MutableState
import app.localization.Localizer

/**
 * Change handlers of the account panel's text fields (kinds 0 to 7, one per field and form):
 * each stores the typed text and clears the panel's message.
 */
class FieldChangeAction(
    @JvmField val fieldState: MutableState<String>,
    @JvmField val messageState: MutableState<String?>,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        fieldState.value = value
        messageState.value = null
    }
}

/** Opens one of the four confirmations of the account overview (kinds 0 to 3): its flag is set. */
class FieldStateAction(
    @JvmField val fieldState: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (fieldState as MutableState<Any?>).value = true
    }
}

/**
 * The submit buttons of the account panel.
 * Create (built with onBind): an address with an "@", a password of at least 8 characters and a
 * confirmation that repeats it; then the message is cleared and the trimmed address and the
 * password go to onBind.
 * Sign in (built with rememberState): the same address and password rules; then the message is
 * cleared and rememberState is set, which asks the panel's owner to sign in with the fields.
 */
class AuthSubmitAction private constructor(
    @JvmField val onBind: ((String, String) -> Unit)?,
    @JvmField val emailState: MutableState<String>,
    @JvmField val messageState: MutableState<String?>,
    @JvmField val passwordState: MutableState<String>,
    @JvmField val confirmPasswordState: MutableState<String>,
    @JvmField val rememberState: MutableState<Boolean>?,
) : () -> Unit {
    constructor(
        onBind: (String, String) -> Unit, emailState: MutableState<String>, messageState: MutableState<String?>,
        passwordState: MutableState<String>, confirmPasswordState: MutableState<String>,
    ) : this(onBind, emailState, messageState, passwordState, confirmPasswordState, null)

    /** The last argument only tells this constructor apart and is not read. */
    constructor(
        emailState: MutableState<String>, messageState: MutableState<String?>, passwordState: MutableState<String>,
        confirmPasswordState: MutableState<String>, rememberState: MutableState<Boolean>, variant: Int,
    ) : this(null, emailState, messageState, passwordState, confirmPasswordState, rememberState)

    override fun invoke() {
        val email = emailState.value.trim()
        val password = passwordState.value
        messageState.value = when {
            !email.contains('@') -> Localizer.localize("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u90ae\u7bb1\u5730\u5740")
            password.length < 8 -> Localizer.localize("\u5bc6\u7801\u81f3\u5c11\u9700\u8981 8 \u4f4d")
            onBind != null && password != confirmPasswordState.value -> Localizer.localize("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4")
            else -> null
        }
        if (messageState.value != null) return
        if (onBind != null) onBind.invoke(email, password) else rememberState?.value = true
    }
}
