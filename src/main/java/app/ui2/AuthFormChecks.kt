package app.ui2

import androidx.compose.runtime.MutableState
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The checks of the account sheet's e-mail forms (ActionLambda2): each failed check leaves its
// message in the form's error state; a passing check clears it.

/** The e-mail of the form: trimmed, it must be one address (a name, "@", a dotted domain). */
fun validateIdentifier(email: MutableState<String?>, error: MutableState<String?>): Boolean {
    val value = email.value?.trim().orEmpty()
    val at = value.indexOf('@')
    val valid = at > 0 && at == value.lastIndexOf('@') && value.indexOf('.', at + 2) in (at + 2) until value.length - 1 &&
        value.none { it.isWhitespace() }
    error.value = if (valid) null else LocaleText.localized("请输入有效的邮箱地址")
    return valid
}

/**
 * The password of the form: at least 8 characters (the field's label says so); with
 * [checkConfirmation] (creating an account) the confirmation must match it.
 */
fun validatePassword(
    password: MutableState<String?>,
    confirmation: MutableState<String?>,
    error: MutableState<String?>,
    checkConfirmation: Boolean,
): Boolean {
    val value = password.value.orEmpty()
    val message = when {
        value.length < 8 -> LocaleText.localized("密码至少 8 位")
        checkConfirmation && confirmation.value != value -> LocaleText.localized("两次输入的密码不一致")
        else -> null
    }
    error.value = message
    return message == null
}

/**
 * The e-mail-only form (a password reset): an address that fails the check calls [onFailure];
 * a valid one is handed on through [onSuccess], run in [scope].
 */
fun handleSubmit(
    email: MutableState<String?>,
    error: MutableState<String?>,
    onFailure: () -> Unit,
    onSuccess: () -> Unit,
    scope: CoroutineScope,
) {
    if (!validateIdentifier(email, error)) {
        onFailure()
        return
    }
    scope.launch { onSuccess() }
}
