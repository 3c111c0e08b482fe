/*
 * Builds the chat input bar as one row: a history icon, a single-line text field and a send icon.
 * The caller owns all the state. The row writes draft on each keystroke, focused on each focus
 * change and history when the history icon is tapped. It calls onSend from the send icon or from
 * the keyboard's Send action. Whether the send icon is active is recomputed from draft and enabled
 * on every recomposition.
 */
package app.ui.buddy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import com.melreno.dazepixel.R

/**
 * The chat input bar: a history button (sets [history]), the draft field ([focused] follows its focus) and a
 * send button. Sending runs [onSend]; a blank draft can't be sent, and nothing is typed or sent unless
 * [enabled].
 */
@Composable
fun RowScope.ChatInputRow(
    enabled: Boolean,
    onSend: () -> Unit,
    history: MutableState<Boolean>,
    draft: MutableState<String>,
    focused: MutableState<Boolean>,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 5.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon's click area is the full 34dp. The padding applied after clickable shrinks only
        // the drawn icon, to 34 − 2 × 9.5 = 15dp.
        Icon(
            painterResource(R.drawable.icon_text_bubble_fill), LocaleText.tr("聊天记录"),
            Modifier.size(34.dp).clickable { history.value = true }.padding(9.5.dp), tint = AppTheme.ink.copy(alpha = 0.78f),
        )
        // Typing is blocked while not enabled because the field itself is disabled. The decoration
        // box is drawn by leaderboard.PixelComposableLambda, built from draft with tag 2.
        BasicTextField(
            draft.value, { draft.value = it },
            Modifier.weight(1f).onFocusChanged { focused.value = it.isFocused },
            enabled = enabled,
            textStyle = TextStyle(color = AppTheme.ink, fontSize = AppTheme.scaled(13).sp, fontWeight = FontWeight.Bold, fontFamily = AppTheme.pixelFont),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSend() }),
            singleLine = true,
            cursorBrush = SolidColor(AppTheme.ink),
            decorationBox = { inner -> leaderboard.PixelComposableLambda(draft, 2)(inner) },
        )
        // Both conditions must hold. A draft of only spaces, or any draft while the bar is
        // disabled, makes the send icon unclickable and dims it to 36% alpha.
        val canSend = draft.value.isNotBlank() && enabled
        // The icon image and its label depend on enabled alone, while clickability and tint depend
        // on canSend. So an enabled bar with an empty draft shows the paper plane dimmed, and a
        // disabled bar shows the hourglass with the Sending label.
        Icon(
            painterResource(if (!enabled) R.drawable.icon_hourglass else R.drawable.icon_paperplane_fill),
            if (!enabled) LocaleText.pick("发送中", "Sending") else LocaleText.pick("发送", "Send"),
            Modifier.size(34.dp).clickable(enabled = canSend, onClick = onSend).padding(9.5.dp),
            tint = if (canSend) AppTheme.ink else AppTheme.ink.copy(alpha = 0.36f),
        )
    }
}
