// Renamed androidx.compose.ui.text.font names of typeface resolution (FontFamily, FontStyle, FontSynthesis, FontFamilyResolverImpl, TypefaceResult): typealiases, resolve with raw Int style/synthesis, and R8-renamed members.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package x4

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

typealias i_2 = FontFamily

typealias n_2 = FontStyle

typealias o_2 = FontSynthesis

/** FontFamilyResolverImpl, seen through the public FontFamily.Resolver it implements. */
typealias j = FontFamily.Resolver

/** TypefaceResult: a State of the resolved typeface. */
typealias d0_2 = State<Any>

/** TypefaceResult.Immutable: a result that never changes. */
typealias c0_2 = TypefaceResult.Immutable

/** FontStyle.value. */
val FontStyle.a: Int get() = value

/** FontSynthesis's Int value (0 None, 1 Weight, 2 Style, 0xffff All). */
val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xffff
    }

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) with style and synthesis as their Int values. */
fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(
        family, weight, FontStyle(style),
        when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        },
    )

/** TypefaceResult.value (read on TypefaceResult.Immutable). */
val State<Any>.V: Any get() = value
