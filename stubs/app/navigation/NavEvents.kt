// Renamed androidx.compose.foundation.interaction.HoverInteraction.Enter and Exit (app.navigation.NavEntry, NavExit), the hover events emitted into an interaction source: joined to the real classes.
package app.navigation

typealias NavEntry = androidx.compose.foundation.interaction.HoverInteraction.Enter

typealias NavExit = androidx.compose.foundation.interaction.HoverInteraction.Exit
