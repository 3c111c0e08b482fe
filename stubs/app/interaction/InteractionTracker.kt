// Renamed androidx.compose.foundation.interaction.MutableInteractionSource (app.interaction.InteractionTracker): joined to the real type.
package app.interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
