@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.Owner

/*
 * The fields of the focus invalidation pass (AccountActionFunction kind 14) under the names it
 * reads. Target nodes are typed as the public FocusTargetModifierNode that every FocusTargetNode is.
 */

/** The queued target nodes and event nodes of the pass. */
@Suppress("UNCHECKED_CAST")
internal val FocusInvalidator.focusTargets: MutableScatterSet<FocusTargetModifierNode>
    get() = nodesToInvalidate as MutableScatterSet<FocusTargetModifierNode>

@Suppress("UNCHECKED_CAST")
internal val FocusInvalidator.focusEvents: MutableScatterSet<FocusEventModifierNode>
    get() = nodesToRemove as MutableScatterSet<FocusEventModifierNode>

/** The flag that keeps a second pass from being queued before this one ran. */
internal var FocusInvalidator.invalidationScheduled: Boolean
    get() = invalidated
    set(value) {
        invalidated = value
    }

/** The focus owner's active target, its root target and its clearing, read through the owner. */
internal fun Owner.activeFocusTarget(): FocusTargetModifierNode? = focusOwner.activeFocusTargetNode

internal val Owner.rootTarget: FocusTargetModifierNode
    get() = (focusOwner as FocusOwnerImpl).rootFocusNode

internal fun Owner.clearFocus() = focusOwner.clearOwnerFocus()

/** The target is attached when its node is. */
internal val FocusTargetModifierNode.isAttached: Boolean
    get() = node.isAttached

/** Has the target node work out its focus state again. */
internal fun FocusTargetModifierNode.invalidateFocus() {
    focus.invalidation.invalidateTarget(this)
}
