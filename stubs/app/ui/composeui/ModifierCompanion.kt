// Renamed androidx.compose.ui.Modifier.Companion: joined to the real companion object.
package app.ui.composeui

typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
