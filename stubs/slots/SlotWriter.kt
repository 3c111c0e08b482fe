// Renamed androidx.compose.runtime.SlotWriter (slots.SlotWriter; internal in the runtime): joined to the real class; currentGroup as currentIndex, anchorIndex as indexOf (advanceBy is its own).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package slots

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter

typealias SlotWriter = androidx.compose.runtime.SlotWriter

/** SlotWriter.currentGroup. */
val SlotWriter.currentIndex: Int get() = currentGroup

/** SlotWriter.anchorIndex(anchor). */
fun SlotWriter.indexOf(anchor: Anchor): Int = anchorIndex(anchor)
