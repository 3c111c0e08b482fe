// Renamed BringIntoViewResponderNode.bringIntoView's local function localRect (y1.g_2, its function reference): hands on to the real private bringIntoView$localRect through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package y1

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import java.lang.reflect.Method

class g_2(
    private val node: BringIntoViewModifierNode,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) : () -> Rect? {
    /** The child's bounds in the node's coordinates, or null while either side isn't attached/placed. */
    override fun invoke(): Rect? =
        localRect.invoke(null, node as BringIntoViewResponderNode, childCoordinates, boundsProvider) as Rect?

    private companion object {
        val localRect: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
            BringIntoViewResponderNode::class.java.getDeclaredMethod(
                "bringIntoView\$localRect",
                BringIntoViewResponderNode::class.java,
                LayoutCoordinates::class.java,
                Function0::class.java,
            ).apply { isAccessible = true }
        }
    }
}
