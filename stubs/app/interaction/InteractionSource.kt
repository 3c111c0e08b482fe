// Renamed androidx.compose.foundation.interaction.MutableInteractionSource (app.interaction.InteractionSource): joined to the real type.
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
