// Renamed androidx.compose.foundation.ClickableKt (gestures.ClickModifiers): both clickable$default forms hand on to the real Modifier.clickable through m1.n_2.j/k (the same mapping).
package gestures

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ClickModifiers {
    /** clickable$default(interactionSource, indication, enabled, role, onClick). */
    @JvmStatic fun clickableWithSource(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: Function0<*>, mask: Int,
    ): Modifier = m1.n_2.j(modifier, interactionSource, indication, enabled, role, onClick, mask)

    /** clickable$default(enabled, onClickLabel, role, onClick). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        m1.n_2.k(modifier, enabled, onClickLabel, role, onClick, mask)
}
