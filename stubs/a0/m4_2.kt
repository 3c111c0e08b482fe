// Renamed androidx.compose.ui.text.MultiParagraphIntrinsics: typealias and its R8-renamed members.
package a0

import androidx.compose.ui.text.MultiParagraphIntrinsics

typealias m4_2 = MultiParagraphIntrinsics

/** hasStaleResolvedFonts. */
fun MultiParagraphIntrinsics.c(): Boolean = hasStaleResolvedFonts

/** maxIntrinsicWidth. */
fun MultiParagraphIntrinsics.d(): Float = maxIntrinsicWidth

/** MultiParagraphIntrinsics(text, style, placeholders, density, resolver) with an untyped placeholder list. */
@Suppress("UNCHECKED_CAST")
fun m4_2(
    text: androidx.compose.ui.text.AnnotatedString, style: androidx.compose.ui.text.TextStyle, placeholders: List<*>,
    density: androidx.compose.ui.unit.Density, resolver: androidx.compose.ui.text.font.FontFamily.Resolver,
): MultiParagraphIntrinsics = MultiParagraphIntrinsics(
    text, style,
    placeholders as List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>,
    density, resolver,
)
