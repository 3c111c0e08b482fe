package app.pixel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt
import app.theme.AppTheme

// The pixel kit (app.scene) under the names and argument names these screens use.

@JvmName("PixelButtonLowered")
fun PixelButton(
    onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Number, contentColor: Any?,
    shape: Any?, border: Any?, disabledAlpha: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.PixelButton(onClick, modifier, color, enabled, height, contentColor, shape, border, disabledAlpha, content, composer, changed, defaults)

/** A pixel button in [tint], [height] (Dp or dp) tall, [contentPadding] around its content. */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    height: Any = 48.dp,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit = {},
) = app.scene.PixelButton(onClick, modifier, tint, enabled, height, contentPadding = contentPadding, content = content)

@Composable
fun PixelFrame(modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {}) =
    app.scene.PixelFrame(modifier, content)

/** The tints of the home screen's bar tiles. */
enum class PixelContentThemeColor(val fill: Color) {
    Brown(Color(0xFF6B4A2F)),
}

/** A bar tile in [tone]'s tint. */
@Composable
fun PixelBarIcon(
    tone: PixelContentThemeColor,
    modifier: Modifier = Modifier,
    inset: androidx.compose.ui.unit.Dp = 0.dp,
    content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {},
) = app.scene.PixelBarIcon(tone.fill, modifier, inset, content)
