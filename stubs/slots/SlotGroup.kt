// Renamed androidx.compose.runtime.SlotReader (slots.SlotGroup, the reader a copied ComposerImpl.withReader installs; internal in the runtime): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package slots

typealias SlotGroup = androidx.compose.runtime.SlotReader
