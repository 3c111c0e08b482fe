// Renamed androidx.compose.ui.text.android.style.TypefaceSpan (spans.TypefaceSpanWrapper, R8-merged with a kind tag; internal to compose-ui-text): joined to the real span.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package spans

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.android.style.TypefaceSpan

typealias TypefaceSpanWrapper = TypefaceSpan

/** The merged span class under kind 1: TypefaceSpan(typeface). */
fun TypefaceSpanWrapper(kind: Int, typeface: Typeface): MetricAffectingSpan {
    require(kind == 1) { "Unknown span kind $kind" }
    return TypefaceSpan(typeface)
}
