package theme

import androidx.compose.ui.text.font.FontFamily

/** The pixel font. */
val PixelFontFamily: FontFamily get() = app.theme.AppTheme.pixelFont
