// Renamed Compose ScrollScope (androidx.compose.foundation.gestures): joined to the real interface.
package gestures

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
