// Renamed androidx.compose.runtime.Anchor (slots.SlotAnchor; internal in the runtime): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package slots

typealias SlotAnchor = androidx.compose.runtime.Anchor
