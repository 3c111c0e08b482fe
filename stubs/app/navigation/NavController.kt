// Renamed Compose MutableInteractionSource (app.navigation.NavController; emit is its own member): joined to the real type.
package app.navigation

typealias NavController = androidx.compose.foundation.interaction.MutableInteractionSource
