package app.ui2

import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.scene.PixelSheetDetentController

/**
 * The account sheet's panel body as ContentScreen's account branch (0) builds it: AuthPanel, its arguments in the
 * same order; the sheet holds the states and callbacks untyped, the panel reads them typed.
 */
@Suppress("UNCHECKED_CAST")
fun AccountSheetBody(
    state: PixelSheetDetentController, disabled: Boolean, onSubmit: () -> Any?, mode: r2.d1_2, layoutOptions: AccountStatus?,
    tabState: BuddySwitchStatus, emailState: r2.d1_2, passwordState: r2.d1_2, confirmPasswordState: r2.d1_2,
    verifyCodeState: r2.d1_2, onBack: () -> Any?, onAction: () -> Any?, onBind: (Any?, Any?) -> Any?, onSendReset: (Any?) -> Any?,
    onSave: (Any?) -> Any?, errorMessage: String?, fallbackMessage: String?, firstField: r2.d1_2, secondField: r2.d1_2,
    thirdField: r2.d1_2, fourthField: r2.d1_2, rememberState: r2.d1_2,
) = AuthPanel(
    state, disabled, onSubmit as () -> Unit, mode as r2.u0<AuthRenderer>, layoutOptions, tabState, emailState as r2.u0<String>,
    passwordState as r2.u0<String>, confirmPasswordState as r2.u0<String>, verifyCodeState as r2.u0<String?>,
    onBack as () -> Unit, onAction as () -> Unit, onBind as (String, String) -> Unit, onSendReset as (String) -> Unit,
    onSave as (String) -> Unit, errorMessage, fallbackMessage, firstField as r2.u0<String>, secondField as r2.u0<String>,
    thirdField as r2.u0<String>, fourthField as r2.u0<String>, rememberState as r2.u0<Boolean>,
)
