/*
 * Bundles callbacks that update the PipelineState captured at construction, picked by kind. Kind 0
 * stores layout coordinates on the layout proxy, kind 1 handles a new text value, kinds 2 and 3
 * run a keyboard action, and any other kind sets the touch-mode flag from a Boolean.
 */
package app.ui.pixel

import t4.a
import t4.b
import t4.c
import y4.a
import y4.b
import y4.c

/** Merged single-argument callbacks of a [PipelineState], selected by [kind]. */
class StateUpdateLambda(
    @JvmField val state: PipelineState,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = p1 as g4.w_2
                val proxy = state.layoutProxy()
                if (proxy != null) {
                    // When there is no layout proxy, the coordinates are dropped.
                    proxy.innerCoordinates = coordinates
                }
                return Unit
            }

            1 -> {
                // A new value: hide the handles if the text changed, clear both highlights,
                // forward the value and invalidate the owning scope.
                val showHandles = state.showHandles
                val value = p1 as y4.w_2
                val text = value.a.W
                val current = state.currentText
                // A null currentText counts as a change, so the handles are reset then too.
                if (text != current?.W) {
                    state.handleState.value = HandleState.None
                    // Only one flag is cleared: showHandles if it is set, otherwise
                    // showCursorHandle.
                    if (showHandles.value as Boolean) {
                        showHandles.value = false
                    } else {
                        state.showCursorHandle.value = false
                    }
                }
                val zero = t4.m0_2.b
                state.setSelectionHighlight(zero)
                state.setDeletionHighlight(zero)
                state.onValueChange.invoke(value)
                val scope = state.recomposeScope
                val owner = scope.a
                if (owner != null) {
                    owner.s(scope, null)
                }
                return Unit
            }

            2 -> {
                val action = p1 as y4.i_2
                state.keyboardActions.runAction(action.a)
                return Unit
            }

            3 -> {
                val action = p1 as y4.i_2
                // Unlike kind 2, this kind returns runAction's result instead of Unit.
                return state.keyboardActions.runAction(action.a)
            }

            else -> {
                state.inTouchMode.value = p1 as Boolean
                return Unit
            }
        }
    }
}
