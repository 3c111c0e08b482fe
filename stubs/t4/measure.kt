// Renamed androidx.compose.ui.text measuring types (TextMeasurer, TextLayoutInput, TextLayoutResult, MultiParagraph, CacheTextLayoutInput) that an inlined TextMeasurer.measure calls: typealiases, constructors on packed Longs, and the measurer's private fields and cache read through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package t4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.CacheTextLayoutInput
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias l0_2 = TextMeasurer

typealias i0_2 = TextLayoutInput

typealias j0_2 = TextLayoutResult

typealias o_2 = MultiParagraph

typealias j = CacheTextLayoutInput

private fun Any.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun Any.setField(name: String, value: Any?) {
    javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}

/** TextMeasurer's defaultFontFamilyResolver (private). */
val TextMeasurer.a: FontFamily.Resolver get() = field("defaultFontFamilyResolver") as FontFamily.Resolver

/** TextMeasurer's defaultDensity (private). */
val TextMeasurer.b: Density get() = field("defaultDensity") as Density

/** TextMeasurer's defaultLayoutDirection (private). */
val TextMeasurer.c: LayoutDirection get() = field("defaultLayoutDirection") as LayoutDirection

/** TextMeasurer's textLayoutCache (private; null when the cache size is 0), seen through [LayoutCacheFields]. */
val TextMeasurer.d: LayoutCacheFields? get() = (field("textLayoutCache") as Any?)?.let { LayoutCacheFields(it) }

/** The fields of a TextMeasurer's TextLayoutCache (an internal class) under their R8 names. */
class LayoutCacheFields(private val cache: Any) {
    /** The LruCache (null for a single-entry cache). */
    val W: Any? get() = cache.field("cache")

    /** The single-entry key. */
    var X: Any?
        get() = cache.field("singleSizeCacheInput")
        set(value) = cache.setField("singleSizeCacheInput", value)

    /** The single-entry result. */
    var Y: Any?
        get() = cache.field("singleSizeCacheResult")
        set(value) = cache.setField("singleSizeCacheResult", value)
}

/** TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, resolver, constraints) with overflow as Int and packed constraints. */
fun i0_2(
    text: AnnotatedString, style: TextStyle, placeholders: List<*>, maxLines: Int, softWrap: Boolean,
    overflow: Int, density: Density, layoutDirection: LayoutDirection, resolver: FontFamily.Resolver, constraints: Long,
): TextLayoutInput = TextLayoutInput(
    text, style, placeholders as List<AnnotatedString.Range<Placeholder>>, maxLines, softWrap, textOverflow(overflow),
    density, layoutDirection, resolver, Constraints(constraints),
)

/** TextLayoutResult(input, multiParagraph, size) with a packed IntSize. */
fun j0_2(input: TextLayoutInput, paragraph: MultiParagraph, size: Long): TextLayoutResult =
    TextLayoutResult(input, paragraph, IntSize((size shr 32).toInt(), size.toInt()))

/** MultiParagraph(intrinsics, constraints, maxLines, overflow) with packed constraints and overflow as Int. */
fun o_2(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: Int): MultiParagraph =
    MultiParagraph(intrinsics, Constraints(constraints), maxLines, textOverflow(overflow))

/** TextOverflow from its Int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** TextLayoutResult.multiParagraph. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** TextLayoutResult.size, packed. */
val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** MultiParagraph.intrinsics. */
val MultiParagraph.a: MultiParagraphIntrinsics get() = intrinsics

/** MultiParagraph.width. */
val MultiParagraph.d: Float get() = width

/** MultiParagraph.height. */
val MultiParagraph.e: Float get() = height

/** TextLayoutResult.getLineLeft(line). */
fun TextLayoutResult.e(line: Int): Float = getLineLeft(line)

/** TextLayoutResult.getLineRight(line). */
fun TextLayoutResult.f(line: Int): Float = getLineRight(line)

/** MultiParagraph.getLineForOffset(offset). */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** MultiParagraph.getLineTop(line). */
fun MultiParagraph.f(line: Int): Float = getLineTop(line)

/** MultiParagraph.getLineBottom(line). */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
