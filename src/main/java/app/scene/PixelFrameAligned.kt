package app.scene

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A bordered frame in the panel fill with [content] placed at [contentAlignment], in the theme's text colour. */
@Composable
fun PixelFrame(modifier: Modifier, contentAlignment: Alignment, content: @Composable BoxScope.() -> Unit) =
    PixelFrame(modifier) {
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides app.theme.AppTheme.textColor) {
            Box(Modifier.matchParentSize(), contentAlignment = contentAlignment) { content() }
        }
    }
