/*
 * Two tag-switched callables for the match panel: ActionWithState is a click action,
 * CodeFieldContent the composable content of a card. For tag 6 the action sets its shared state to
 * true and then runs the optional action. For tag 1 the content draws a centred code field that
 * reads and writes the caller-owned codeInput state, which must hold a String. Any other tag makes
 * either object do nothing.
 */
package matching

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** The match panel's actions that also set a holder: tag 6 enters friend mode, then runs [action] (making the own code). */
class ActionWithState(
    @JvmField val action: Function0<*>?,
    @JvmField val state: MutableState<Any?>,
    @JvmField val tag: Int,
) : () -> Unit {
    override fun invoke() {
        when (tag) {
            6 -> {
                // The state is set before the action runs, so the action already sees true; a null
                // action leaves only the state change.
                state.value = true
                action?.invoke()
            }
        }
    }
}

/**
 * The match panel's text fields (the content of their card): tag 1 is the friend code input, which keeps
 * at most six letters and digits, upper-cased, with a hint while it is empty.
 */
class CodeFieldContent(
    @JvmField val codeInput: MutableState<Any?>,
    @JvmField val tag: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Tags other than 1 emit nothing into the composition.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        when (tag) {
            1 -> CodeField()
        }
    }

    @Composable
    private fun CodeField() {
        // A non-String value in codeInput fails this cast.
        val code = codeInput.value as String
        val style = TextStyle(
            color = AppTheme.textColor, fontSize = AppTheme.scaled(20).sp, fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.pixelFont, textAlign = TextAlign.Center, letterSpacing = 4.sp,
        )
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The hint is drawn first, so the field lies over it; it shows only while the code is
            // empty.
            if (code.isEmpty()) {
                Text(LocaleText.get("\u8f93\u5165\u516d\u4f4d\u5339\u914d\u7801"), color = AppTheme.mutedColor, fontSize = AppTheme.scaled(14).sp, fontFamily = AppTheme.pixelFont)
            }
            // The field keeps the first six characters typed and then drops every non-digit, so
            // "12a345b" becomes "12345". The number keyboard alone does not stop other characters
            // being entered.
            BasicTextField(
                value = code,
                onValueChange = { typed -> codeInput.value = typed.take(6).filter { it.isDigit() } },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                textStyle = style,
                cursorBrush = SolidColor(AppTheme.textColor),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
}
