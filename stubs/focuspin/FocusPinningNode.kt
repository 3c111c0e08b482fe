// Renamed androidx.compose.foundation.FocusableNode (focuspin.FocusPinningNode; the node that pins its item while focused, Kotlin-internal in foundation): joined to the real class as focusable.FocusTrackingNode is, whose members (attached, pinned) serve it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package focuspin

typealias FocusPinningNode = androidx.compose.foundation.FocusableNode
