package app.closures

import androidx.compose.runtime.MutableState
import app.localization.Localizer

/**
 * Click actions of the account panel; kind selects the action.
 * 5: saves the new password. A password shorter than 6 characters, or one the confirmation
 * doesn't repeat, only shows its message; otherwise the message is cleared and the password goes
 * to onSave.
 */
class PasswordSaveAction(
    @JvmField val onSave: (String) -> Unit,
    @JvmField val passwordState: MutableState<String>,
    @JvmField val confirmPasswordState: MutableState<String>,
    @JvmField val messageState: MutableState<String?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val password = passwordState.value
        messageState.value = when {
            password.length < 6 -> Localizer.localize("\u5bc6\u7801\u81f3\u5c11\u9700\u8981 6 \u4f4d")
            password != confirmPasswordState.value -> Localizer.localize("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4")
            else -> null
        }
        if (messageState.value == null) onSave(password)
    }
}
