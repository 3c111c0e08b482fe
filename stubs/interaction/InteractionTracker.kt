// Renamed androidx.compose.foundation.interaction.MutableInteractionSource (interaction.InteractionTracker): joined to the real interface.
package interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
