// Renamed androidx.compose.ui.text.TextRange names (TextSelectionRange = TextRange(packedValue), its packed value, RangePacker = the packing TextRange(start, end) does) and OffsetMapping.originalToTransformed (mapOffset): joined to the real class and functions.
package app.text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/** TextRange(packedValue): start in the high 32 bits, end in the low 32 bits. */
fun TextSelectionRange(packed: Long): TextRange = TextRange(unpackInt1(packed), unpackInt2(packed))

/** TextRange's packed value: start in the high 32 bits, end in the low 32 bits. */
val TextRange.packed: Long get() = packInts(start, end)

/** The packing TextRange(start, end) does (neither end may be negative). */
object RangePacker {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = TextRange(start, end).packed
}

/** OffsetMapping.originalToTransformed(offset): an offset in the original text mapped into the transformed text. */
fun OffsetMapping.mapOffset(offset: Int): Int = originalToTransformed(offset)
