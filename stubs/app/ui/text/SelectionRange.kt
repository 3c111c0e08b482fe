// Renamed androidx.compose.ui.text.TextRange equality (app.ui.text.SelectionRange.sameRange, TextRange.equals-impl0 on the packed ranges): hands on to the real equals.
package app.ui.text

import androidx.compose.ui.text.TextRange

object SelectionRange {
    @JvmStatic
    fun sameRange(first: TextRange, second: TextRange): Boolean = first == second
}
