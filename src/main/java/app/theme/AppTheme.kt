/*
 * Holds the pixel UI's look in one singleton: colours taken from the packed constants in
 * PaletteValues, the monospace font and a mutable text scale. Each colour property is a getter
 * that builds a new Color from a PaletteValues constant on every read, so many names share one
 * value and editing a constant changes all of its aliases. Extending PaletteValues lets Java
 * callers reach the inherited static fields through AppTheme, while Kotlin callers use the Color
 * properties. Every size helper goes through scaled, which reads textScale at call time.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's pixel theme: palette (from PaletteValues), the pixel font and the text scale. The other theme names
 * the screens use (PixelTheme, PixelPalette, DazePixelColors, app.ui.styleres.AppTheme, ...) are typealiases of this object.
 */
object AppTheme : PaletteValues() {
    /** Factor applied to every pixel-font size. */
    @JvmField var textScale: Float = 1f

    /** The pixel font (no font resource ships: the platform monospace face). */
    @JvmField val pixelFont: FontFamily = FontFamily.Monospace
    /**
     * These aliases hold the same FontFamily as pixelFont. As JvmFields on an object, Java reads
     * them as static fields.
     */
    @JvmField val fontFamily: FontFamily = pixelFont
    @JvmField val PixelFont: FontFamily = pixelFont
    @JvmField val font: FontFamily = pixelFont
    @JvmField val pixelFontFamily: FontFamily = pixelFont
    @JvmField val labelFont: FontFamily = pixelFont
    @JvmField val textFont: FontFamily = pixelFont

    /**
     * Wraps a packed value as a Compose Color. The constants keep ARGB in the upper 32 bits and
     * zero in the low bits, which Compose reads as an sRGB colour. For ink, 0xFFF6EEDC shl 32
     * gives alpha 0xFF, red 0xF6, green 0xEE and blue 0xDC.
     */
    private fun c(value: Long) = Color(value.toULong())

    // Text and ink.
    val textColor: Color get() = c(PaletteValues.ink)
    /**
     * The JVM getter is renamed because its default name, getTextColor, is already taken by
     * textColor's getter. Java callers use getTextColorName.
     */
    @get:JvmName("getTextColorName") val TextColor: Color get() = c(PaletteValues.ink)
    val text: Color get() = c(PaletteValues.ink)
    val ink: Color get() = c(PaletteValues.ink)
    val inkColor: Color get() = c(PaletteValues.ink)
    val foreground: Color get() = c(PaletteValues.ink)
    val onSurface: Color get() = c(PaletteValues.ink)
    val contentColor: Color get() = c(PaletteValues.ink)
    val textPrimary: Color get() = c(PaletteValues.ink)
    val primaryText: Color get() = c(PaletteValues.ink)
    val bubbleTextColor: Color get() = c(PaletteValues.ink)
    val onPrimary: Color get() = c(PaletteValues.ink)
    val onAccent: Color get() = c(PaletteValues.ink)
    val iconTint: Color get() = c(PaletteValues.ink)
    val closeColor: Color get() = c(PaletteValues.ink)
    val cursor: Color get() = c(PaletteValues.ink)
    val borderColor: Color get() = c(PaletteValues.border)
    val textSecondary: Color get() = c(PaletteValues.mutedInk)
    val captionColor: Color get() = c(PaletteValues.mutedInk)
    val mutedColor: Color get() = c(PaletteValues.mutedInk)
    val lightTextColor: Color get() = c(PaletteValues.lightInk)
    val lightColor: Color get() = c(PaletteValues.lightInk)
    val linkColor: Color get() = c(PaletteValues.linkBlue)

    // Surfaces.
    val background: Color get() = c(PaletteValues.parchment)
    /**
     * This property and shadow keep the translucent alpha of their constants (0xAA and 0x55), so
     * whatever lies beneath them shows through.
     */
    val backdrop: Color get() = c(PaletteValues.backdropInk)
    val boardBackground: Color get() = c(PaletteValues.boardSlate)
    val shadow: Color get() = c(PaletteValues.shadowInk)

    // Buttons and roles.
    val primaryColor: Color get() = c(PaletteValues.primaryBlue)
    val primary: Color get() = c(PaletteValues.primaryBlue)
    val PRIMARY: Color get() = c(PaletteValues.primaryBlue)
    val buttonColor: Color get() = c(PaletteValues.primaryBlue)
    /**
     * The getter is renamed for the same reason as TextColor's: without it, ButtonColor would
     * clash with buttonColor's getButtonColor.
     */
    @get:JvmName("getButtonColorName") val ButtonColor: Color get() = c(PaletteValues.primaryBlue)
    val buttonStyle: Color get() = c(PaletteValues.primaryBlue)
    val buttonActive: Color get() = c(PaletteValues.primaryBlue)
    val startButtonColor: Color get() = c(PaletteValues.primaryBlue)
    val primaryButton: Color get() = c(PaletteValues.primaryBlue)
    val selectedColor: Color get() = c(PaletteValues.primaryBlue)
    val secondaryColor: Color get() = c(PaletteValues.secondaryTan)
    val secondary: Color get() = c(PaletteValues.secondaryTan)
    val SECONDARY: Color get() = c(PaletteValues.secondaryTan)
    val secondaryButtonColor: Color get() = c(PaletteValues.secondaryTan)
    val unselectedColor: Color get() = c(PaletteValues.secondaryTan)
    val accentColor: Color get() = c(PaletteValues.accentOrange)
    val accent: Color get() = c(PaletteValues.accentOrange)
    val highlight: Color get() = c(PaletteValues.gold)
    val highlightColor: Color get() = c(PaletteValues.gold)
    val coinColor: Color get() = c(PaletteValues.gold)
    val topRankColor: Color get() = c(PaletteValues.gold)
    val danger: Color get() = c(PaletteValues.dangerRed)
    val dangerColor: Color get() = c(PaletteValues.dangerRed)
    val negative: Color get() = c(PaletteValues.dangerRed)
    val positive: Color get() = c(PaletteValues.successGreen)
    val successColor: Color get() = c(PaletteValues.successGreen)
    val inactive: Color get() = c(PaletteValues.disabledGrey)
    val buttonDisabled: Color get() = c(PaletteValues.disabledGrey)
    val mutedButton: Color get() = c(PaletteValues.disabledGrey)

    // Home shortcut tiles and the home dialog's button.
    val gachaTile: Color get() = c(PaletteValues.accentOrange)
    /**
     * The tiles and the dialog accent reuse role colours instead of constants of their own, so
     * they change together with accentOrange, primaryBlue and successGreen.
     */
    val bagTile: Color get() = c(PaletteValues.primaryBlue)
    val eventTile: Color get() = c(PaletteValues.successGreen)
    val dialogAccent: Color get() = c(PaletteValues.accentOrange)

    /** A pixel-font size (in sp units) scaled by textScale. */
    @JvmStatic fun scaled(size: Number): Float = size.toFloat() * textScale
    /**
     * Each helper from here to the end returns scaled(size), with textScale read at call time.
     * With textScale 1.5, fontSize(12) returns 18f, and a size computed before textScale changes
     * keeps its old value. JvmStatic lets Java call these helpers on AppTheme directly.
     */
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
