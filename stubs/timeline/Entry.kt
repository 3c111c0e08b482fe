// Renamed androidx.compose.runtime.tooling.ComposeStackTraceFrame (timeline.Entry; the frames SlotWriter.buildTrace returns, internal in the runtime): joined to the served 1.9.4 class; index = sourceInfo, parent = groupOffset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)

package timeline

import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.SourceInformation

typealias Entry = ComposeStackTraceFrame

/** ComposeStackTraceFrame.sourceInfo: the group's parsed source information (typed Any so callers need no tooling opt-in). */
val ComposeStackTraceFrame.index: Any get() = sourceInfo

/** The frame's node; the served 1.9.4 frame keeps none, so this is always null. */
val ComposeStackTraceFrame.node: Any? get() = null

/** ComposeStackTraceFrame.groupOffset: the offset inside the parent group, or null. */
val ComposeStackTraceFrame.parent: Int? get() = groupOffset

/** frame.copy(groupOffset = parent), written as the three-field constructor the callers use. */
fun Entry(index: Any, node: Any?, parent: Int?): ComposeStackTraceFrame =
    ComposeStackTraceFrame(index as SourceInformation, parent)
