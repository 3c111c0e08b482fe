// Renamed androidx.compose.foundation.FocusableNode's retrievePinnableContainer read (observers.ReadObserver, also blocks.ObserverBlock; R8 copied it with the node's focus handler into the app's ActionDispatcher): under observeReads it puts the node's current LocalPinnableContainer into the holder.
package observers

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

class ReadObserver(
    private val container: Ref.ObjectRef<PinnableContainer?>,
    private val tag: Int,
    private val node: Any?,
) : () -> Unit {
    override fun invoke() {
        container.element = (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
    }
}
