/*
 * Routes each value a flow emits to one of six behaviours, chosen by kind, with first and second
 * holding the state that behaviour reads or changes. Kinds 0 and 1 handle camera availability and
 * camera state changes for a session and its controller. Kinds 2, 5 and the default keep lists of
 * active interactions and turn them into flags, a state-layer alpha animation or a pressed
 * boolean. Kind 3 runs an action on each value and then forwards it. Kind 4 drives an offset
 * animation. Each instance uses only its own kind's branch, so first and second must have the
 * types that branch casts them to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.camera

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import layer.InteractionStateLayer
import pipe.CameraId
import pipe.CameraStatus
import ripple.RippleAnimations
import ripple.RippleIndicationNode
import tracking.InteractionTracker
import ripple.hasValidSize
import ripple.handlePressInteraction
import ripple.pendingInteractions
import ripple.stateLayer
import ripple.bounded
import ripple.rippleAlpha
import tracking.flags

/**
 * Flow collector shared by several collectors; [kind] selects which one this instance acts as,
 * [first] and [second] hold the values it works on.
 */
@Suppress("UNCHECKED_CAST")
class StateDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kinds above 5 fall through to the else branch, as well as kind 6 itself; any other kind
        // also uses that branch.
        when (kind) {
            0 -> {
                val cameraId = value as CameraId
                // Only the camera whose id string equals first wakes the listeners; any other id
                // is ignored.
                if (cameraId.value == first as String) {
                    Log.d("CXCP", "$cameraId has become available! Notifying listeners...")
                    for (listener in (second as CameraAvailabilityMonitor).listeners) {
                        // Every listener in the monitor is completed with Unit each time a
                        // matching id arrives.
                        listener.complete(Unit)
                    }
                }
            }
            1 -> {
                val state = value as CameraState
                // The session is read from the ref on each emission, so a new element assigned to
                // the ref is used by the next state.
                val sessionRef = first as Ref.ObjectRef<CameraSession>
                if (state is CameraStateOpened) {
                    val session = sessionRef.element
                    val device = state.device
                    synchronized(session.lock) {
                        val current = session.state
                        // The device is not attached once the session is closing or closed, so a
                        // late open cannot bring back a session that is shutting down.
                        if (current != SessionState.CLOSING && current != SessionState.CLOSED) {
                            session.device = device
                            // The suspend call is launched in the session's scope rather than
                            // called here, so it runs after the lock is released and emit does not
                            // wait for it.
                            session.scope.launch { session.onDeviceOpened() }
                        }
                    }
                } else if (state is CameraStateClosing) {
                    // Closing and closed both tell the session the camera is gone; only closed
                    // also updates the controller.
                    sessionRef.element.onCameraClosed()
                } else if (state is CameraStateClosed) {
                    sessionRef.element.onCameraClosed()
                    val controller = second as CameraController
                    synchronized(controller.lock) {
                        // If the controller is already closed, a further closed state changes
                        // nothing and sends no second notification.
                        if (!controller.isClosed()) {
                            val error = state.error
                            if (error != null) {
                                controller.lastError = error
                                val code = error.value
                                // Error codes 6, 1 and 2 mark the controller DISCONNECTED; any
                                // other code, for example 3, marks it ERROR. A closed state with
                                // no error marks it CLOSED.
                                if (code == 6 || (code == 1 || code == 2)) {
                                    controller.status = CameraStatus.DISCONNECTED
                                    Log.d("CXCP", "$controller is disconnected")
                                } else {
                                    controller.status = CameraStatus.ERROR
                                    Log.d("CXCP", "$controller encountered error: ${state.error}")
                                }
                            } else {
                                controller.status = CameraStatus.CLOSED
                            }
                            // Listeners are told about the new status before the close is
                            // finished, while the controller lock is still held.
                            controller.statusListener.notifyChanged()
                            controller.finishClose()
                        }
                    }
                }
            }
            2 -> {
                val interaction = value as Interaction
                val tracker = second as InteractionTracker
                val interactions = first as MutableObjectList<Interaction>
                // Start interactions (hover enter, focus, press) are added to the list; each end
                // interaction removes the start it refers to. Any other kind of interaction leaves
                // the list as it is, but the flags are still worked out again.
                if (interaction !is HoverInteraction.Enter &&
                    interaction !is FocusInteraction.Focus &&
                    interaction !is PressInteraction.Press
                ) {
                    if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is PressInteraction.Release) {
                        interactions.remove(interaction.press)
                    } else if (interaction is PressInteraction.Cancel) {
                        interactions.remove(interaction.press)
                    }
                } else {
                    interactions.add(interaction)
                }
                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // Flags are rebuilt from the whole list on every emission. For example, an open
                // hover plus an open press gives 2 or 4 = 6, and once the press is released the
                // value drops back to 2.
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                tracker.flags.intValue = flags
            }
            3 -> {
                // Runs the action for each value before passing it downstream
                val downstream = first as FlowCollector<Any?>
                val action = second as suspend (Any?) -> Unit
                // The action is awaited before the value goes downstream, so if it throws, the
                // value is not forwarded.
                action(value)
                downstream.emit(value)
            }
            4 -> {
                val target = value as Offset
                val animatable = first as Animatable<Offset, AnimationVector2D>
                // The offset animates only when both the current and target offsets are specified
                // and their y values differ. A change in x alone, or any unspecified offset, snaps
                // at once.
                if (animatable.value.isSpecified &&
                    target.isSpecified &&
                    animatable.value.y != target.y
                ) {
                    (second as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            5 -> {
                val interaction = value as Interaction
                val node = first as RippleIndicationNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a valid size are queued in
                    // pendingInteractions instead of being handled.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    // The state layer is created the first time a non-press interaction arrives,
                    // using the node's bounded and rippleAlpha values, and the node's draw is
                    // invalidated.
                    val stateLayer = node.stateLayer ?: run {
                        val bounded = node.bounded
                        val rippleAlpha = node.rippleAlpha
                        val created = InteractionStateLayer()
                        created.bounded = bounded
                        created.rippleAlpha = rippleAlpha
                        created.animatedAlpha = Animatable(0.0f)
                        created.interactions = ArrayList()
                        node.invalidateDraw()
                        node.stateLayer = created
                        created
                    }
                    val interactions = stateLayer.interactions
                    if (interaction is HoverInteraction.Enter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Interactions other than hover, focus and drag events return here without
                        // touching the layer or its animation.
                        if (interaction !is DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    // The most recently added interaction that is still active decides the layer's
                    // alpha. For example, if a focus is followed by a hover enter, hover wins
                    // until it exits, and then the alpha goes back to the focus value.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            stateLayer.rippleAlpha()
                            val isHover = newInteraction is HoverInteraction.Enter
                            // Target alphas are 0.08 for hover, 0.1 for focus and 0.16 for drag
                            // start.
                            val alpha = if (isHover) 0.08f
                            else if (newInteraction is FocusInteraction.Focus) 0.1f
                            else if (newInteraction is DragInteraction.Start) 0.16f
                            else 0.0f
                            var spec: TweenSpec<Float> = RippleAnimations.DefaultTween
                            // Hover keeps the default tween; focus and drag start use a 45 ms
                            // linear tween.
                            if (!isHover) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    spec = TweenSpec(45, 0, LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    spec = TweenSpec(45, 0, LinearEasing)
                                }
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(alpha, spec) }
                        } else {
                            val previous = stateLayer.currentInteraction
                            var spec: TweenSpec<Float> = RippleAnimations.DefaultTween
                            // When no interaction is left, the fade to 0 uses a 150 ms linear
                            // tween only if the last interaction was a drag start; otherwise it
                            // uses the default tween.
                            if (previous !is HoverInteraction.Enter &&
                                (previous !is FocusInteraction.Focus && previous is DragInteraction.Start)
                            ) {
                                spec = TweenSpec(150, 0, LinearEasing)
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, spec) }
                        }
                        // The layer's current interaction is recorded only when it changes, so
                        // repeated emissions that leave the same last interaction start no new
                        // animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            else -> {
                val interaction = value as Interaction
                val pressInteractions = first as ArrayList<Interaction>
                // Each press is tracked until its matching release or cancel removes it. Other
                // interactions leave the list unchanged but still rewrite the state.
                if (interaction is PressInteraction.Press) {
                    pressInteractions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    pressInteractions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    pressInteractions.remove(interaction.press)
                }
                (second as MutableState<Boolean>).value = !pressInteractions.isEmpty()
            }
        }
    }
}
