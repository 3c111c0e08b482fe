package scene

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt
import theme.AppTheme

// The pixel kit's button and divider under the names the ranking rows and the paywall call.

/** A pixel button in [backgroundColor], at least [minHeight] (Dp or dp) tall. */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    minHeight: Any = 48.dp,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit = {},
) = app.scene.PixelButton(
    onClick = onClick,
    modifier = modifier,
    color = backgroundColor,
    enabled = enabled,
    height = minHeight,
    contentPadding = contentPadding,
    content = content,
)

/** The kit's one-line divider. */
@Composable
fun PixelDivider(modifier: Modifier = Modifier) = PixelComponentsKt.PixelDivider(0, 0, modifier, currentComposer)
