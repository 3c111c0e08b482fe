@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

/** Two-argument lambdas merged into one class; tag 3 is a drag step: the drag amount goes to [stream]'s onDrag. */
class AgentPromptDisplay(private val tag: Int, private val stream: TextDragObserver) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            else -> stream.onDrag(p2 as Offset)
        }
        return Unit
    }
}
