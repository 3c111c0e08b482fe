/*
 * Renders a dialog body as a centered column: a large title, a dimmer smaller subtitle, then one
 * or two DialogButton calls, all spaced 16dp apart. The class only holds the texts, colors and
 * callbacks and is called like a composable function. Whether `actionLabel` is null is the only
 * thing that picks the button layout.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import x4.Z

/**
 * Instances are built once with every label, color and click handler, then invoked inside a Box;
 * the footer fields are always shown, the action fields only when `actionLabel` is set.
 */
class DialogBoxContent(
    val title: String,
    val subtitle: String,
    val actionLabel: String?,
    val footerLabel: String,
    val footerColor: Color,
    val footerAction: () -> Unit,
    val actionColor: Color,
    val actionCallback: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                title,
                color = AppTheme.textColor,
                fontSize = AppTheme.scaledSize(18).sp,
                fontWeight = x4.r_2.Z,
                fontFamily = AppTheme.fontFamily,
                textAlign = TextAlign.Center,
            )
            // The same text color at 78% alpha sets the subtitle below the title, with a fixed
            // 24sp line height for multi-line text.
            Text(
                subtitle,
                color = AppTheme.textColor.copy(alpha = 0.78f),
                fontSize = AppTheme.scaledSize(14).sp,
                fontWeight = x4.r_2.Z,
                fontFamily = AppTheme.fontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            // A single full-width button, or two equally weighted buttons side by side
            if (actionLabel == null) {
                DialogButton(footerLabel, footerColor, footerAction, Modifier.fillMaxWidth())
            } else {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Equal weights of 1f split the row's width after the 8dp gap, so both buttons
                    // get the same width whatever their label length.
                    DialogButton(footerLabel, footerColor, footerAction, Modifier.weight(1f))
                    // `actionLabel` is smart-cast to a non-null String here because this branch
                    // runs only when it is not null.
                    DialogButton(actionLabel, actionColor, actionCallback, Modifier.weight(1f))
                }
            }
        }
    }
}
