// Renamed androidx.compose.foundation.interaction.MutableInteractionSource (interaction.InteractionSource; the remembered source handed to clickable): joined to the real type.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
