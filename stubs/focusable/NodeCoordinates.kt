// Renamed androidx.compose.ui.node.NodeCoordinator.tail (focusable.ownerNode; internal in ui): the modifier node that owns the layout coordinates a focusable node holds, and its attached flag.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package focusable

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.NodeCoordinator

/** NodeCoordinator.tail */
fun LayoutCoordinates.ownerNode(): Modifier.Node = (this as NodeCoordinator).tail

/** isAttached */
val Modifier.Node.attached: Boolean get() = isAttached
