// Renamed androidx.compose.foundation.ClickableKt (gestures.Clickables): hands on to the real clickable modifier, as m1.n_2.k.
package gestures

import androidx.compose.ui.Modifier

object Clickables {
    /** Modifier.clickable$default(enabled, onClickLabel, role, onClick) with the default mask. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        m1.n_2.k(modifier, enabled, onClickLabel, role, onClick, mask)
}
