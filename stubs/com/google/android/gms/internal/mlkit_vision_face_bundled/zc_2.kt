// Renamed androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt (R8 file class mlkit_vision_face_bundled.zc_2; internal in the runtime): buildTrace as a, traceForGroup as c.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.runtime.tooling.traceForGroup

object zc_2 {
    /** SlotWriter.buildTrace(child, group, parent): the source frames from the writer's group up to the root. */
    @JvmStatic
    fun a(writer: SlotWriter, child: Any?, group: Int, parent: Int?): List<ComposeStackTraceFrame> =
        writer.buildTrace(child, group, parent)

    /** SlotReader.traceForGroup(group, dataOffset): the source frames from that group up to the root. */
    @JvmStatic
    fun c(reader: SlotReader, group: Int, dataOffset: Any?): ArrayList<Any?> =
        ArrayList(reader.traceForGroup(group, dataOffset))
}
