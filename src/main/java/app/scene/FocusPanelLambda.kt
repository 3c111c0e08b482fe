/*
 * Supplies a panel's card content as a plain three-argument function for lowered callers, casting
 * the composer argument and choosing the body by tag. Only tag 3 draws anything: a row of two
 * equal-width buttons that run first and second and are disabled while busy. Any other tag draws
 * nothing and still returns Unit.
 */
package app.scene

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * Card contents of the buddy room's panels, one per tag. 3: the chat row, a chat button running
 * [first] and a voice button running [second] that reads "recording" while [state] is true; both
 * rest while [busy].
 */
class FocusPanelLambda(
    private val busy: Boolean,
    private val first: () -> Unit,
    private val state: MutableState<*>,
    private val second: () -> Unit,
    private val tag: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // The scope argument and the changed flags are not used. The tag's body runs inside
        // PixelComponentsKt.run on the cast composer.
        when (tag) {
            3 -> PixelComponentsKt.run(composer) {
                // Counts as recording only when the state holds exactly true. A null or any other
                // value shows the idle Voice label.
                val recording = state.value == true
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PixelButton(onClick = first, modifier = Modifier.weight(1f), enabled = !busy) {
                        Text(LocaleText.b("聊天", "Chat"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont)
                    }
                    // While recording, the voice button switches to the accent colour as well as
                    // changing its label.
                    PixelButton(
                        onClick = second,
                        modifier = Modifier.weight(1f),
                        color = if (recording) AppTheme.accentColor else AppTheme.secondaryColor,
                        enabled = !busy,
                    ) {
                        Text(
                            if (recording) LocaleText.b("录音中…", "Recording…") else LocaleText.b("语音", "Voice"),
                            color = AppTheme.textColor,
                            fontFamily = AppTheme.pixelFont,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
