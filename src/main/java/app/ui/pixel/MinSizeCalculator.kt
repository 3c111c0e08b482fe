package app.ui.pixel

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

object MinSizeCalculator {
    /**
     * The size of one line of the default text "H" in [style], packed as an IntSize: the least a
     * text field takes. Without a density or font resolver there is nothing to measure, and the
     * size is zero.
     */
    fun calculate(style: TextStyle?, density: Density?, resolver: FontFamily.Resolver?): Long {
        if (density == null || resolver == null) return IntSize.Zero.packedValue
        val paragraph = Paragraph(
            text = "H",
            style = style ?: TextStyle.Default,
            constraints = Constraints(),
            density = density,
            fontFamilyResolver = resolver,
            maxLines = 1,
        )
        return IntSize(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt()).packedValue
    }
}
