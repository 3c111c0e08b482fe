// Renamed androidx.compose.foundation.gestures.Orientation (captured by CoreTextField's TextFieldScrollerPosition lambda): joined to the real enum.
package model

typealias SourceModel = androidx.compose.foundation.gestures.Orientation
