package app.ui2

import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** Text colours of the list panels. */
object PanelColors {
    val title: Color get() = AppTheme.textColor
    val muted: Color get() = AppTheme.textSecondary
}
