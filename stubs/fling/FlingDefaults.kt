// Renamed snap-fling constants of androidx.compose.foundation.gestures.snapping (fling.FlingDefaults): MIN_VELOCITY is the real MinFlingVelocityDp (Kotlin-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package fling

import androidx.compose.ui.unit.Dp

object FlingDefaults {
    /** MinFlingVelocityDp: flings slower than this snap by position alone. */
    val MIN_VELOCITY: Dp get() = androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
}
