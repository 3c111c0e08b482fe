// Renamed androidx.compose.ui.focus names that the app's copies of Compose's focus invalidation (AccountActionFunction kind 13 and 14) use: FocusEventModifierNode (focus.FocusEventNode), the internal FocusStateImpl (focus.FocusState), FocusTargetNode.requestFocus (focus.FocusTarget), and the public FocusState with isFocused read as flag (focus.FocusStatusWithFlag, StateUpdater kind 15): joined to the real ones.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetModifierNode

typealias FocusEventNode = androidx.compose.ui.focus.FocusEventModifierNode

internal typealias FocusState = androidx.compose.ui.focus.FocusStateImpl

object FocusTarget {
    /** requestFocus() of the target node (a FocusTargetNode). */
    @JvmStatic
    fun requestFocus(target: Any?): Boolean = (target as FocusTargetModifierNode).requestFocus(FocusDirection.Enter)
}

/** androidx.compose.ui.focus.FocusState, as an onFocusChanged callback receives it. */
typealias FocusStatusWithFlag = androidx.compose.ui.focus.FocusState

/** isFocused */
val androidx.compose.ui.focus.FocusState.flag: Boolean
    get() = isFocused
