// Renamed androidx.compose.ui.node.currentValueOf (app.ui.composeui.Lookup.find, a modifier node reading a CompositionLocal): hands on to the real function.
package app.ui.composeui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object Lookup {
    /** currentValueOf(local) on the node, which must be a CompositionLocalConsumerModifierNode. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun find(node: Any?, local: Any?): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local as CompositionLocal<Any?>)
}
