@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode as TargetNode
import androidx.compose.ui.node.Owner

/** The queued target nodes and event nodes of the invalidation pass (AccountActionFunction kind 14). */
@Suppress("UNCHECKED_CAST")
internal val FocusInvalidator.focusTargets: MutableScatterSet<TargetNode>
    get() = nodesToInvalidate as MutableScatterSet<TargetNode>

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
internal fun Owner.activeFocusTarget(): TargetNode? = focusOwner.activeFocusTargetNode

internal val Owner.rootTarget: TargetNode
    get() = (focusOwner as FocusOwnerImpl).rootFocusNode

internal fun Owner.clearFocus() = focusOwner.clearOwnerFocus()
