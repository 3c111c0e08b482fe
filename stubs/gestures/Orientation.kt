// Renamed androidx.compose.foundation.gestures.Orientation (gestures.Orientation): joined to the real enum.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
