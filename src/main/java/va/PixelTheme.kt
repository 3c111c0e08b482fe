package va

import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** Another name of the app's pixel theme, with the two theme values some panels import alone. */
typealias PixelTheme = AppTheme

val pixelTextColor: Color
    get() = AppTheme.textColor

fun scaledFontSize(size: Number): Float = AppTheme.scaledFontSize(size)
