// Renamed androidx.compose.foundation.interaction.FocusInteraction.Focus (interaction.FocusGained): joined to the real class.
package interaction

typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
