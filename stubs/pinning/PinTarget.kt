// Renamed androidx.compose.ui.layout.PinnableContainer (pinning.PinTarget): joined to the real interface; unpin releases the pin (Compose's pinnable container, LazyLayoutPinnableItem, is its own pinned handle).
package pinning

import androidx.compose.ui.layout.PinnableContainer

typealias PinTarget = PinnableContainer

/** PinnedHandle.release() of the container's pin */
fun PinnableContainer.unpin() {
    (this as? PinnableContainer.PinnedHandle)?.release()
}
