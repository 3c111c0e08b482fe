// Renamed androidx.compose.foundation.interaction names (MutableInteractionSource and the interactions its callers emit): joined to the real ones.
package q1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource. */
typealias i_2 = MutableInteractionSource

/** MutableInteractionSource.emit(interaction). */
suspend fun MutableInteractionSource.a(interaction: Interaction) {
    emit(interaction)
}

/** An interaction the callers emit on dispose (its exact kind is not visible from the callers): Interaction. */
typealias j = Interaction

/** An interaction the callers emit on dispose (its exact kind is not visible from the callers): Interaction. */
typealias h_2 = Interaction
