// Renamed androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt (collectTextContextMenuData, internal in foundation): holder handing on to the real function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package nodes

import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.ui.node.DelegatableNode

object NodeSupport {
    /** collectTextContextMenuData(node): the TextContextMenuData gathered from the node's providers. */
    @JvmStatic
    fun resolve(node: DelegatableNode): Any = node.collectTextContextMenuData()
}
