// Renamed androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope (app.animation.Curve): joined to the real interface; scroller is the ScrollScope it scrolls through.
package app.animation

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope

typealias Curve = LazyLayoutScrollScope

/**
 * The ScrollScope the scroll scope hands scrollBy on to (its delegate in the library): the scope
 * itself, whose scrollBy goes to that delegate.
 */
val LazyLayoutScrollScope.scroller: ScrollScope get() = this
