/*
 * Returns a composable column body for a dialog: the topic title, one text block per paragraph,
 * and a full-width OK button. Clicking the button launches a coroutine in the caller's scope that
 * zeroes two caller-owned animation states and then calls onDismiss. This code only writes to
 * those states. Everything else is read from PixelTheme and dialogState each time the lambda
 * composes.
 */
package app.scene

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PixelTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x4.Z

/**
 * Content slot for PixelDialogBox: centered title, body paragraphs, dismiss button.
 * Uses `dialogState` for the topic to render.
 */
fun dialogBoxContent(
    dialogState: PixelInfoTopic,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    alphaState: MutableState<Float>,
    offsetState: MutableState<Float>
): @Composable ColumnScope.() -> Unit {
    return {
        // Both sizes are read inside the lambda, so a change in the theme's scale is picked up on
        // recomposition. Line height is the size plus 6, so a scaled body size of 14 gives 20 sp
        // lines.
        val bodySize = PixelTheme.scaledFontSize(14)
        val titleSize = PixelTheme.scaledFontSize(18)
        // Puts 16 dp between the title, the paragraph block and the button; the inner column uses
        // a tighter 8 dp between paragraphs.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = dialogState.title,
                modifier = Modifier.fillMaxWidth(),
                color = PixelTheme.textColor,
                fontSize = titleSize.sp,
                fontWeight = x4.r_2.Z,
                fontFamily = PixelTheme.font,
                textAlign = TextAlign.Center,
                lineHeight = (titleSize + 6).sp
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // With an empty paragraph list the inner column is empty but still sits between
                // the title and the button in the outer spacing.
                for (paragraph in dialogState.paragraphs) {
                    Text(
                        text = styledParagraph(paragraph),
                        modifier = Modifier.fillMaxWidth(),
                        color = PixelTheme.textColor.copy(alpha = 0.82f),
                        fontSize = bodySize.sp,
                        fontWeight = x4.r_2.Z,
                        fontFamily = PixelTheme.font,
                        textAlign = TextAlign.Start,
                        lineHeight = (bodySize + 6).sp
                    )
                }
            }
            // Keyed on scope and onDismiss, so the click lambda is rebuilt only when one of those
            // two changes.
            PixelButton(
                onClick = remember(scope, onDismiss) {
                    {
                        // The zeroing happens inside the launched coroutine before onDismiss, so
                        // the states are reset by the time the caller hears of the dismissal.
                        scope.launch {
                            alphaState.value = 0f
                            offsetState.value = 0f
                            onDismiss()
                        }
                        // Returns Unit explicitly so the click lambda's result is Unit rather than
                        // the Job that launch returns.
                        Unit
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                color = PixelTheme.buttonColor,
                height = 56.dp,
                borderColor = PixelTheme.borderColor,
                content = { Text(text = "OK") }
            )
        }
    }
}
