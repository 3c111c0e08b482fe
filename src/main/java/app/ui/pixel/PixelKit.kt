package app.ui.pixel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scene.ColorRole
import app.theme.AppTheme

// The pixel kit (app.scene) under the argument names these screens use.

/** A pixel button [height] (Dp or dp) tall; [contentColor] colours its text. */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    height: Any = 48.dp,
    contentColor: Color = AppTheme.textColor,
    disabledAlpha: Float = 0.5f,
    content: @Composable RowScope.() -> Unit = {},
) = app.scene.PixelButton(onClick, modifier, color, enabled, height, disabledAlpha = disabledAlpha, contentColor = contentColor, content = content)

@Composable
fun PixelProgressBar(progress: Float, modifier: Modifier = Modifier, height: Float = 0f) = app.scene.PixelProgressBar(progress, modifier, height)

/** A panel in [role]'s fill ([elevation] is drawn flat: pixel panels have no shadow). */
@Composable
fun PixelPanel(
    modifier: Modifier = Modifier,
    elevation: Int = 0,
    role: ColorRole = ColorRole.Dark,
    content: @Composable ColumnScope.() -> Unit = {},
) = app.scene.PixelPanel(modifier, tone = role, content = content)

/** A title bar with a text button ([buttonContent] its label) on the right. */
@Composable
fun PixelTitleBar(title: String, buttonContent: String, onButton: () -> Unit, modifier: Modifier = Modifier) =
    app.scene.PixelTitleBar(title, buttonContent, onButton, modifier)

@Composable
fun SheetDragHandle(modifier: Modifier = Modifier) = app.scene.SheetDragHandle(modifier)

fun slotEmoji(slot: String?): String = app.scene.PixelComposablesKt.slotEmoji(slot)
