/*
 * Draws a full-width pixel-style input box holding one centered, single-line text field. Every
 * edit goes straight to onValueChange. The keyboard's Done action calls onToggle only when
 * cameraOff is true and otherwise does nothing. The caller owns the text through label and owns
 * focus through the attached focusRequester.
 */
package app.ui2

import app.ui.pixel.PixelInputBox
import app.ui.styleres.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import x4.Z

/**
 * A 52dp high [PixelInputBox] holding a centered single-line text field
 * that reports edits through [onValueChange].
 */
@Composable
fun InputPanelView(
    cameraOff: Boolean,
    onToggle: () -> Unit,
    focusRequester: FocusRequester,
    label: String,
    onValueChange: (String) -> Unit,
) {
    // Height is fixed at 52dp, and the field inside fills the width less 16dp on each side.
    PixelInputBox(Modifier.fillMaxWidth().height(52.dp)) {
        // The field is controlled: it always shows label, so typed text appears only once the
        // caller stores the new string and passes it back in.
        BasicTextField(
            value = label,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
            textStyle = TextStyle(
                color = AppTheme.textColor,
                fontSize = AppTheme.scaled(16).sp,
                fontWeight = x4.r_2.Z,
                fontFamily = AppTheme.pixelFont,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (cameraOff) onToggle() }),
            singleLine = true,
            cursorBrush = SolidColor(AppTheme.accentColor),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) { innerTextField() }
            },
        )
    }
}
