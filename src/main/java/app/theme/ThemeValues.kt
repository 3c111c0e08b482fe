/*
 * Top-level getters that read AppTheme on each access, so they follow the same palette and
 * textScale. InkColor maps to inkColor, and LightColor maps to lightTextColor.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// Theme values some screens read without the AppTheme prefix.

val AccentColor: Color get() = AppTheme.accentColor
val InkColor: Color get() = AppTheme.inkColor
val LightColor: Color get() = AppTheme.lightTextColor
val PixelFont: FontFamily get() = AppTheme.pixelFont

fun scaledFontSize(size: Number): Float = AppTheme.scaled(size)
fun scaledTextSize(size: Number): Float = AppTheme.scaled(size)
