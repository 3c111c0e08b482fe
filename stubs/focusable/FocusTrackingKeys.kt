// Renamed androidx.compose.foundation.FocusedBoundsObserverNode.TraverseKey holder (focusable.FocusTrackingKeys; Kotlin-internal in foundation, public in its bytecode): TRAVERSAL_KEY is the real key a focusable node finds its focused-bounds observer by.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package focusable

import androidx.compose.foundation.FocusedBoundsObserverNode

object FocusTrackingKeys {
    /** FocusedBoundsObserverNode.TraverseKey */
    @JvmField
    val TRAVERSAL_KEY: Any = FocusedBoundsObserverNode.TraverseKey
}
