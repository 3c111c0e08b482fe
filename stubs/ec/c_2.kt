// Stand-in for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (R8 name ec.c_2; private to
// compose-ui-text): one resolved typeface that may still change, linked to the one resolved before it.
package ec

import android.graphics.Typeface
import androidx.compose.runtime.State

class c_2(resolveResult: State<Any>, @Suppress("unused") private val next: c_2? = null) {
    /** The typeface as first resolved. */
    private val initial: Any = resolveResult.value

    /** typeface: the value resolved when the link was made. */
    val Y: Typeface get() = initial as Typeface
}
