// Renamed androidx.compose.ui.text.TextLayoutResult (app.text.LayoutResult): joined to the real class; input = layoutInput, paragraphs = multiParagraph, pathForRange = getPathForRange, boundingBox = getBoundingBox.
package app.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

typealias LayoutResult = TextLayoutResult

/** layoutInput: the text, style and constraints it was laid out from. */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput

/** multiParagraph: the laid-out paragraphs. */
val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph

/** getPathForRange(start, end): the outline of the characters in the range. */
fun TextLayoutResult.pathForRange(start: Int, end: Int): Path = getPathForRange(start, end)

/** getBoundingBox(offset): the bounds of the character at the offset. */
fun TextLayoutResult.boundingBox(offset: Int): Rect = getBoundingBox(offset)

/** MultiParagraph.getLineForOffset(offset): the line holding the offset. */
fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)
