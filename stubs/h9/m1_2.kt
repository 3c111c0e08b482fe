// Renamed androidx.compose.foundation.lazy.grid.LazyGridSpanKt (R8 holder h9.m1_2; a is GridItemSpan(currentLineSpan)): hands the line span on to v1.d_2, which builds the real GridItemSpan.
package h9

object m1_2 {
    /** GridItemSpan(currentLineSpan) before boxing: the span v1.d_2 takes. */
    @JvmStatic
    fun a(currentLineSpan: Int): Int = currentLineSpan
}
