/*
 * Implements ScaledDensity by handing sp-to-px and px-to-sp conversion to an SpScaleConverter. It
 * has value equality over density, fontScale and converter.
 */
package ui.density

import fontscale.SpScaleConverter
import fontscale.pxToSp
import fontscale.spToPx
import androidx.compose.ui.unit.sp

// Density whose sp conversions go through a font scale converter.
class ConvertingDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: SpScaleConverter,
) : ScaledDensity {
    /**
     * Any size whose type is not Sp throws IllegalStateException.
     */
    override fun toPx(sp: TextSize) =
        if (sp.type == TextSizeType.Sp) converter.spToPx(sp.value) else error("Only Sp can convert to Px")

    override fun toSp(px: Float) = converter.pxToSp(px).sp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConvertingDensity) return false

        // compareTo instead of == makes NaN equal to NaN and separates 0.0f from -0.0f, which
        // matches the Float.hashCode values that hashCode combines.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
