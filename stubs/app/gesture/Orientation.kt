// Invented name for androidx.compose.foundation.gestures.Orientation: joined to the real enum.
package app.gesture

typealias Orientation = androidx.compose.foundation.gestures.Orientation
