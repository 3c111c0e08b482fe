// The plainest class its users need: the scroll position of a one-field text box, as app.ui.pixel.ScrollableContent
// (a dead copy of the library's text field; nothing constructs it) and its scroll layout modifiers read it. The
// library's own class for this is internal.
package app.ui.pixel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

/** Where a text field's content is scrolled to, along [mode], and the selection it last followed. */
class LayoutCache(initialOrientation: Orientation, initialOffset: Float = 0f) {
    /** How far the content is scrolled, in pixels. */
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(initialOffset)

    /** The direction the field scrolls in (vertical for several lines, horizontal for one). */
    @JvmField val mode: MutableState<Orientation> = mutableStateOf(initialOrientation)

    /** The packed selection seen on the last pass, to tell which end moved. */
    @JvmField var cachedRange: Long = packedZero

    /** The largest offset: how much longer the content is than its container. */
    @JvmField val maximum: MutableFloatState = mutableFloatStateOf(0f)

    private var previousCursorRect: Rect = Rect.Zero

    /** [mode] under the name the saver reads it by. */
    val orientation: MutableState<Orientation> get() = mode

    /**
     * Takes the new sizes and scrolls so that [cursorRect] stays in view when the cursor moved; the offset
     * stays between 0 and the new maximum.
     */
    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) {
        val difference = (textFieldSize - containerSize).toFloat()
        maximum.floatValue = difference
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            val vertical = orientation == Orientation.Vertical
            val cursorStart = if (vertical) cursorRect.top else cursorRect.left
            val cursorEnd = if (vertical) cursorRect.bottom else cursorRect.right
            val startVisible = offset.floatValue
            val endVisible = startVisible + containerSize
            offset.floatValue += when {
                cursorEnd > endVisible -> cursorEnd - endVisible
                cursorStart < startVisible && cursorEnd - cursorStart > containerSize -> cursorEnd - endVisible
                cursorStart < startVisible -> cursorStart - startVisible
                else -> 0f
            }
            previousCursorRect = cursorRect
        }
        offset.floatValue = offset.floatValue.coerceIn(0f, difference.coerceAtLeast(0f))
    }

    private companion object {
        val packedZero: Long = ((TextRange.Zero.start.toLong()) shl 32) or (TextRange.Zero.end.toLong() and 0xFFFFFFFFL)
    }
}

/** The scroll position under the name the layout modifiers and the saver use. */
typealias ScrollerPosition = LayoutCache
