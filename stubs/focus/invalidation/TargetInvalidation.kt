// Hands a focus target node's internal invalidateFocus() (androidx.compose.ui.focus.FocusTargetNode) to
// the app's copy of Compose's focus invalidation pass (AccountActionFunction kind 14).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package focus.invalidation

import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode

/** Has the target node work out its focus state again. */
fun invalidateTarget(node: FocusTargetModifierNode) {
    (node as FocusTargetNode).invalidateFocus()
}
