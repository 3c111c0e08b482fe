// Renamed androidx.compose.animation.AnimatedVisibilityScope (transition.AnimatedVisibilityContext): joined to the real interface.
package transition

typealias AnimatedVisibilityContext = androidx.compose.animation.AnimatedVisibilityScope
