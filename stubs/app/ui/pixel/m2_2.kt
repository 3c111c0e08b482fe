// Stand-in for the anonymous ScrollableState in foundation's textFieldScrollable (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1, which Kotlin can't name): the scrollable state it wraps, with canScrollForward/canScrollBackward read from the scroller position as there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.pixel

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

class m2_2(scrollableState: ScrollableState, scrollerPosition: TextFieldScrollerPosition) : ScrollableState by scrollableState {
    override val canScrollForward by derivedStateOf { scrollerPosition.offset < scrollerPosition.maximum }
    override val canScrollBackward by derivedStateOf { scrollerPosition.offset > 0f }
}
