package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's pixel theme: palette (from PixelPalette), the pixel font and the text scale. The other theme names
 * the screens use (PixelTheme, DazePixelColors, app.ui.styleres.AppTheme, ...) are typealiases of this object.
 */
object AppTheme : PixelPalette() {
    /** Factor applied to every pixel-font size. */
    @JvmField var textScale: Float = 1f

    /** The pixel font (no font resource ships: the platform monospace face). */
    @JvmField val pixelFont: FontFamily = FontFamily.Monospace
    @JvmField val fontFamily: FontFamily = pixelFont
    @JvmField val PixelFont: FontFamily = pixelFont
    @JvmField val font: FontFamily = pixelFont
    @JvmField val pixelFontFamily: FontFamily = pixelFont
    @JvmField val labelFont: FontFamily = pixelFont
    @JvmField val textFont: FontFamily = pixelFont

    private fun c(value: Long) = Color(value.toULong())

    // Text and ink.
    val textColor: Color get() = c(PixelPalette.ink)
    val TextColor: Color get() = c(PixelPalette.ink)
    val text: Color get() = c(PixelPalette.ink)
    val ink: Color get() = c(PixelPalette.ink)
    val inkColor: Color get() = c(PixelPalette.ink)
    val foreground: Color get() = c(PixelPalette.ink)
    val onSurface: Color get() = c(PixelPalette.ink)
    val contentColor: Color get() = c(PixelPalette.ink)
    val textPrimary: Color get() = c(PixelPalette.ink)
    val primaryText: Color get() = c(PixelPalette.ink)
    val bubbleTextColor: Color get() = c(PixelPalette.ink)
    val onPrimary: Color get() = c(PixelPalette.ink)
    val onAccent: Color get() = c(PixelPalette.ink)
    val iconTint: Color get() = c(PixelPalette.ink)
    val closeColor: Color get() = c(PixelPalette.ink)
    val cursor: Color get() = c(PixelPalette.ink)
    val borderColor: Color get() = c(PixelPalette.border)
    val textSecondary: Color get() = c(PixelPalette.mutedInk)
    val captionColor: Color get() = c(PixelPalette.mutedInk)
    val mutedColor: Color get() = c(PixelPalette.mutedInk)
    val lightTextColor: Color get() = c(PixelPalette.lightInk)
    val linkColor: Color get() = c(PixelPalette.linkBlue)

    // Surfaces.
    val background: Color get() = c(PixelPalette.parchment)
    val backdrop: Color get() = c(PixelPalette.backdropInk)
    val shadow: Color get() = c(PixelPalette.shadowInk)

    // Buttons and roles.
    val primaryColor: Color get() = c(PixelPalette.primaryBlue)
    val primary: Color get() = c(PixelPalette.primaryBlue)
    val PRIMARY: Color get() = c(PixelPalette.primaryBlue)
    val buttonColor: Color get() = c(PixelPalette.primaryBlue)
    val ButtonColor: Color get() = c(PixelPalette.primaryBlue)
    val buttonStyle: Color get() = c(PixelPalette.primaryBlue)
    val buttonActive: Color get() = c(PixelPalette.primaryBlue)
    val startButtonColor: Color get() = c(PixelPalette.primaryBlue)
    val primaryButton: Color get() = c(PixelPalette.primaryBlue)
    val selectedColor: Color get() = c(PixelPalette.primaryBlue)
    val secondaryColor: Color get() = c(PixelPalette.secondaryTan)
    val secondary: Color get() = c(PixelPalette.secondaryTan)
    val SECONDARY: Color get() = c(PixelPalette.secondaryTan)
    val secondaryButtonColor: Color get() = c(PixelPalette.secondaryTan)
    val unselectedColor: Color get() = c(PixelPalette.secondaryTan)
    val accentColor: Color get() = c(PixelPalette.accentOrange)
    val accent: Color get() = c(PixelPalette.accentOrange)
    val highlight: Color get() = c(PixelPalette.gold)
    val highlightColor: Color get() = c(PixelPalette.gold)
    val coinColor: Color get() = c(PixelPalette.gold)
    val topRankColor: Color get() = c(PixelPalette.gold)
    val danger: Color get() = c(PixelPalette.dangerRed)
    val dangerColor: Color get() = c(PixelPalette.dangerRed)
    val negative: Color get() = c(PixelPalette.dangerRed)
    val positive: Color get() = c(PixelPalette.successGreen)
    val successColor: Color get() = c(PixelPalette.successGreen)
    val inactive: Color get() = c(PixelPalette.disabledGrey)
    val buttonDisabled: Color get() = c(PixelPalette.disabledGrey)
    val mutedButton: Color get() = c(PixelPalette.disabledGrey)

    /** A pixel-font size (in sp units) scaled by textScale. */
    @JvmStatic fun scaled(size: Number): Float = size.toFloat() * textScale
    @JvmStatic fun fontSize(size: Number): Float = scaled(size)
    @JvmStatic fun fontUnits(size: Number): Float = scaled(size)
    @JvmStatic fun scale(size: Number): Float = scaled(size)
    @JvmStatic fun scaleText(size: Number): Float = scaled(size)
    @JvmStatic fun scaledDp(size: Number): Float = scaled(size)
    @JvmStatic fun scaledFontSize(size: Number): Float = scaled(size)
    @JvmStatic fun scaledSize(size: Number): Float = scaled(size)
    @JvmStatic fun size(size: Number): Float = scaled(size)
    @JvmStatic fun sizeOf(size: Number): Float = scaled(size)
    @JvmStatic fun textSize(size: Number): Float = scaled(size)
    @JvmStatic fun color(size: Number): Float = scaled(size)
}
