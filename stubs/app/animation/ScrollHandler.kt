// Renamed androidx.compose.foundation.gestures.ScrollScope (app.animation.ScrollHandler): joined to the real interface.
package app.animation

typealias ScrollHandler = androidx.compose.foundation.gestures.ScrollScope
