// Renamed androidx.compose.ui.text types (AnnotatedString, TextStyle, TextRange): typealiases, the lowered constructors (raw Long colors, text units and ranges, default masks) and R8-renamed members.
package t4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias g_2 = AnnotatedString

typealias n0 = TextStyle

typealias m0_2 = TextRange

/** A TextUnit from its raw bits (type in bits 32..39: 1 Sp, 2 Em; value in the low 32 bits). */
internal fun textUnit(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextUnit's raw bits (type in bits 32..39: 1 Sp, 2 Em; value in the low 32 bits). */
internal fun rawTextUnit(unit: TextUnit): Long {
    val type = when (unit.type) {
        androidx.compose.ui.unit.TextUnitType.Sp -> 0x100000000L
        androidx.compose.ui.unit.TextUnitType.Em -> 0x200000000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
}

private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

/** AnnotatedString.text. */
val AnnotatedString.W: String get() = text

/** AnnotatedString's ranges (span styles, paragraph styles and string annotations). */
val AnnotatedString.V: List<AnnotatedString.Range<out Any>>
    get() = spanStyles + paragraphStyles + getStringAnnotations(0, length)

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight)
 * as the lowered code calls it: raw values and a mask whose set bits (positions in TextStyle's
 * full parameter list: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 13 shadow, 15 textAlign, 17 lineHeight) mean "use the default".
 */
fun n0(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (isDefault(mask, 0)) Color.Unspecified else Color(color.toULong()),
    fontSize = if (isDefault(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (isDefault(mask, 2)) null else fontWeight,
    fontFamily = if (isDefault(mask, 5)) null else fontFamily,
    letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
    shadow = if (isDefault(mask, 13)) null else shadow,
    textAlign = if (isDefault(mask, 15)) androidx.compose.ui.text.style.TextAlign.Unspecified else e5.k_2(textAlign),
    lineHeight = if (isDefault(mask, 17)) TextUnit.Unspecified else textUnit(lineHeight),
)

/** TextRange.box-impl: start in the high 32 bits, end in the low 32 (Long? keeps it apart from the internal constructor). */
fun m0_2(packed: Long?): TextRange = TextRange((packed!! shr 32).toInt(), packed.toInt())

/** A TextRange's packed value. */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** TextRange.Zero, packed. */
val TextRange.Companion.b: Long get() = 0L

/** TextRange.equals-impl0 on packed values. */
fun TextRange.Companion.b(first: Long, second: Long): Boolean = first == second

/** TextRange.collapsed on a packed value. */
fun TextRange.Companion.c(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

/** TextStyleKt / TextRangeKt under one R8 name: h = resolveDefaults(style, direction), b = TextRange(start, end) packed. */
object d0_2 {
    @JvmStatic
    fun h(style: TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)

    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
