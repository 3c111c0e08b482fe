package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.scene.ColorRole
import app.theme.AppTheme

// The pixel kit (app.scene) under the argument names the chat screens use.

/** The panel looks of the chat screens. */
enum class PixelPanelStyle(@JvmField val role: ColorRole) {
    Selection(ColorRole.Dark),
    Message(ColorRole.Light),
    Match(ColorRole.Dark),
}

/** A pixel button at least [minHeight] tall. */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    minHeight: Dp = 48.dp,
    content: @Composable RowScope.() -> Unit = {},
) = app.scene.PixelButton(onClick, modifier, color, enabled, minHeight, content = content)

/** A panel: [color] fill (else [style]'s), [padding] inside. */
@Composable
fun PixelPanel(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    padding: Dp = 16.dp,
    style: PixelPanelStyle = PixelPanelStyle.Selection,
    content: @Composable ColumnScope.() -> Unit = {},
) = app.scene.PixelPanel(modifier, color, padding, style.role, content)

/** The chat input bar: a bordered row, lit in the accent colour while [highlighted]. */
@Composable
fun PixelChatBar(highlighted: Boolean, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit = {}) =
    app.scene.PixelButton(
        {}, modifier, if (highlighted) AppTheme.accentColor else AppTheme.secondaryColor, true, 0,
        content = content,
    )
