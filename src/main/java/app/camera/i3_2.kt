@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera

import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * One-argument lambdas merged into one class; [tag] picks the body. Tag 7 is the scroll-delta
 * consumer of a text field's scroller position: it moves the offset by as much of the delta as
 * stays within 0..maximum and returns what it consumed.
 */
class i3_2(private val tag: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            else -> {
                val position = captured as TextFieldScrollerPosition
                val delta = (p1 as Number).toFloat()
                val newOffset = position.offset + delta
                // Past either end only the part up to that end is consumed.
                val consumed = when {
                    newOffset > position.maximum -> position.maximum - position.offset
                    newOffset < 0f -> -position.offset
                    else -> delta
                }
                position.offset += consumed
                return consumed
            }
        }
    }
}
