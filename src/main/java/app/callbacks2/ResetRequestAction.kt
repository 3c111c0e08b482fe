package app.callbacks2

import androidx.compose.runtime.MutableState
import app.localization.Localizer

/**
 * Click actions of the account panel; kind selects the action.
 * 8: asks for the password reset mail. An address without an "@" only shows its message;
 * otherwise the message is cleared and the trimmed address goes to onSendReset.
 */
class ResetRequestAction(
    @JvmField val onSendReset: (String) -> Unit,
    @JvmField val emailState: MutableState<String>,
    @JvmField val messageState: MutableState<String?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val email = emailState.value.trim()
        if (!email.contains('@')) {
            messageState.value = Localizer.localize("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u90ae\u7bb1\u5730\u5740")
            return
        }
        messageState.value = null
        onSendReset(email)
    }
}
