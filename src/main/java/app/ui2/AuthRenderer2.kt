/*
 * Builds the account panel's form pieces, each run through PixelComponentsKt.run with the composer
 * passed in, so callers in lowered form can reach them. The scroll modifier, description line,
 * labelled field and status line are the building blocks of the create, sign-in and recovery
 * forms, while mainPanel builds the account overview from an AccountStatus and a
 * BuddySwitchStatus. All text uses the theme's pixel font at sizes passed through AppTheme.scaled.
 * Every button in mainPanel is enabled only while disabled is false.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.localization.Localizer
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** The pieces of the account panel's forms, in their lowered form (explicit composer and changed bits). */
object AuthRenderer2 {
    /** The form column scrolls vertically. */
    @JvmStatic
    fun scrollModifier(modifier: Modifier, composer: Composer): Modifier {
        // result starts as the plain modifier and is replaced inside the run block. That block is
        // where the composition is active and rememberScrollState can be called.
        var result: Modifier = modifier
        PixelComponentsKt.run(composer) { result = modifier.verticalScroll(rememberScrollState()) }
        return result
    }

    /** A line of explanation above the form. */
    @JvmStatic
    fun description(text: String, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        // Secondary colour at scaled size 13 keeps the explanation quieter than the field labels,
        // which use the main text colour.
        Text(text, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
    }

    /** A labelled text field; [isPassword] hides the input. */
    @JvmStatic
    fun inputField(label: String, value: String, onValueChange: (String) -> Unit, isPassword: Boolean, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(label, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
            // The field shows only value, so typed text appears only once onValueChange writes it
            // back to the caller's state, as a FieldChangeAction does while also clearing the
            // message. Fields that are not passwords get the e-mail keyboard.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                textStyle = TextStyle(color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(15).sp),
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Email),
                modifier = Modifier.fillMaxWidth()
                    .background(AppTheme.background, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
            )
        }
    }

    /** An error or notice line in [color]. */
    @JvmStatic
    fun statusMessage(text: String, color: Color, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        // The line spans the full width, so long messages wrap under the fields instead of
        // widening the column.
        Text(text, Modifier.fillMaxWidth(), color = color, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
    }

    /**
     * The account overview (MAIN): who is signed in, the saved buddy, the way to create an account
     * or sign in; the resend of the verification ([onAction], while an email waits for it); for an email account
     * sign out ([firstAction]) and removing the email login ([secondAction]); the switch to a saved buddy
     * ([thirdAction], while the email account has one); deleting the account ([fourthAction]). The actions given
     * as flags open their confirmations.
     */
    @JvmStatic
    fun mainPanel(
        account: AccountStatus?, buddySwitch: BuddySwitchStatus, disabled: Boolean,
        onCreate: () -> Unit, onSignIn: () -> Unit, onAction: () -> Unit,
        firstAction: () -> Unit, secondAction: () -> Unit, thirdAction: () -> Unit, fourthAction: () -> Unit,
        composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        // signedIn is false both with no account and with an anonymous guest account. It picks
        // which button group is shown below.
        val signedIn = account != null && !account.isAnonymous
        val who = when {
            account == null -> Localizer.localize("\u672a\u767b\u5f55")
            account.isAnonymous -> Localizer.localize("\u6e38\u5ba2\u8d26\u53f7")
            else -> account.email ?: account.pendingEmail ?: account.userId
        }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PixelComponentsKt.Frame(Modifier.fillMaxWidth(), AppTheme.background, 12.dp) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(who, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp)
                    // The pending address gets its own line only when it differs from the
                    // headline, so an account whose only address is pending does not show it
                    // twice.
                    if (account?.pendingEmail != null && account.pendingEmail != who) {
                        Text(account.pendingEmail, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
                    }
                    // The verified or unverified line appears only for non-anonymous accounts; a
                    // guest has no e-mail state to report.
                    if (account != null && !account.isAnonymous) {
                        Text(
                            Localizer.localize(if (account.isEmailVerified) "\u90ae\u7bb1\u5df2\u9a8c\u8bc1" else "\u90ae\u7bb1\u672a\u9a8c\u8bc1"),
                            color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp,
                        )
                    }
                    // Copying the name into a local val lets the null check smart-cast it for
                    // Text.
                    val savedName = buddySwitch.savedBuddyName
                    if (buddySwitch.hasSavedBuddy && savedName != null) {
                        Text(savedName, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
                    }
                }
            }
            // Resend appears while an address is pending, or when signed in but unverified.
            // signedIn implies account is non-null, so the !! holds here.
            if (account?.pendingEmail != null || (signedIn && !account!!.isEmailVerified)) {
                PixelComponentsKt.PixelTextButton(Localizer.localize("重发验证邮件"), onAction, Modifier.fillMaxWidth(), AppTheme.secondaryColor, !disabled, 0f, 0L, composer, 0, 96)
            }
            // With no account or a guest account, only create and sign in are offered; the
            // account's own actions stay hidden.
            if (!signedIn) {
                PixelComponentsKt.PixelTextButton(Localizer.localize("\u521b\u5efa\u8d26\u53f7"), onCreate, Modifier.fillMaxWidth(), AppTheme.primaryColor, !disabled, 0f, 0L, composer, 0, 96)
                PixelComponentsKt.PixelTextButton(Localizer.localize("\u767b\u5f55"), onSignIn, Modifier.fillMaxWidth(), AppTheme.secondaryColor, !disabled, 0f, 0L, composer, 0, 96)
            } else {
                // The signed-in group shows sign out and remove e-mail login, plus the saved-buddy
                // switch labelled by linkedDeviceLabel when a saved buddy exists.
                PixelComponentsKt.PixelTextButton(Localizer.localize("退出登录"), firstAction, Modifier.fillMaxWidth(), AppTheme.secondaryColor, !disabled, 0f, 0L, composer, 0, 96)
                PixelComponentsKt.PixelTextButton(Localizer.localize("移除邮箱登录"), secondAction, Modifier.fillMaxWidth(), AppTheme.secondaryColor, !disabled, 0f, 0L, composer, 0, 96)
                if (buddySwitch.hasSavedBuddy) {
                    PixelComponentsKt.PixelTextButton(ScreensKt.linkedDeviceLabel(buddySwitch), thirdAction, Modifier.fillMaxWidth(), AppTheme.secondaryColor, !disabled, 0f, 0L, composer, 0, 96)
                }
            }
            // Delete is drawn in every state, including when no one is signed in. Like the other
            // buttons it follows disabled.
            PixelComponentsKt.PixelTextButton(Localizer.localize("删除账号"), fourthAction, Modifier.fillMaxWidth(), AppTheme.accentColor, !disabled, 0f, 0L, composer, 0, 96)
        }
    }
}
