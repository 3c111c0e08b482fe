// Renamed androidx.compose.foundation.interaction.FocusInteraction.Unfocus (interaction.FocusLost): joined to the real class.
package interaction

typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
