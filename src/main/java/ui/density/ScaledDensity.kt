package ui.density

/**
 * A density with font scaling, as ConvertingDensity implements it: the density, the font scale and
 * the conversions between sp sizes and pixels. It mirrors Compose's Density and FontScaling,
 * whose conversions are member extensions a class of this shape can't override.
 */
interface ScaledDensity {
    val density: Float
    val fontScale: Float

    fun toPx(sp: TextSize): Float

    fun toSp(px: Float): TextSize
}

/** A text size: Compose's TextUnit (value and type). */
typealias TextSize = androidx.compose.ui.unit.TextUnit

/** The unit of a text size: Compose's TextUnitType (Sp, Em, Unspecified). */
typealias TextSizeType = androidx.compose.ui.unit.TextUnitType
