package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scene.ColorRole

/** A bordered card in [tone]'s fill with [contentPadding] dp inside (the pixel kit's card). */
@Composable
fun PixelCard(
    modifier: Modifier = Modifier,
    contentPadding: Int = 16,
    tone: ColorRole = ColorRole.Light,
    content: @Composable ColumnScope.() -> Unit = {},
) = app.scene.PixelCard(modifier, contentPadding, role = tone, content = content)
