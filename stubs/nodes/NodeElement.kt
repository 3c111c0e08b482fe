// Renamed androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode (its derivedData lambda; internal in foundation, so named through its public supertype DelegatingNode): joined to the real class.
package nodes

import androidx.compose.ui.node.DelegatingNode

typealias NodeElement = DelegatingNode

/** Modifier.Node.isAttached. */
val DelegatingNode.isActive: Boolean get() = isAttached
