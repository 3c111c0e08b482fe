// Renamed Compose snapping AnimationResult (private to androidx.compose.foundation.gestures.snapping's SnapFlingBehavior.kt, so no other package can name it): named as Any, the real result passed through unchanged.
package snapping

typealias AnimationResult = Any
