// Renamed androidx.compose.animation.core names the first-commit k1 files use (Transition, TransitionState, InfiniteTransition.TransitionAnimationState, TargetBasedAnimation, Easing, AnimationSpec) and the members they read and write: joined to the real classes.
package k1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/** AnimationSpec (the spec handed to a TargetBasedAnimation). */
typealias b0_2 = AnimationSpec<Any?>

/** TargetBasedAnimation. */
typealias x0_2 = TargetBasedAnimation<Any?, AnimationVector>

/** Easing. */
typealias v_2 = Easing

/** InfiniteTransition.TransitionAnimationState. */
typealias c0_2 = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

/** TransitionAnimationState.initialValue. */
var InfiniteTransition.TransitionAnimationState<*, *>.V: Any?
    get() = TransitionInternals.initialValue(this)
    set(value) = TransitionInternals.setInitialValue(this, value)

/** TransitionAnimationState.targetValue. */
var InfiniteTransition.TransitionAnimationState<*, *>.W: Any?
    get() = TransitionInternals.targetValue(this)
    set(value) = TransitionInternals.setTargetValue(this, value)

/** TransitionAnimationState.animation. */
var InfiniteTransition.TransitionAnimationState<*, *>.Y: TargetBasedAnimation<*, *>
    get() = TransitionInternals.animation(this)
    set(value) = TransitionInternals.setAnimation(this, value)

/** TransitionAnimationState.isFinished. */
var InfiniteTransition.TransitionAnimationState<*, *>.Z: Boolean
    get() = TransitionInternals.isFinished(this)
    set(value) = TransitionInternals.setFinished(this, value)

/** TransitionAnimationState.startOnTheNextFrame (private in the library). */
var InfiniteTransition.TransitionAnimationState<*, *>.a0: Boolean
    get() = TransitionInternals.field(this, InfiniteTransition.TransitionAnimationState::class.java, "startOnTheNextFrame") as Boolean
    set(value) = TransitionInternals.setField(this, InfiniteTransition.TransitionAnimationState::class.java, "startOnTheNextFrame", value)

/** The InfiniteTransition that holds this TransitionAnimationState. */
val InfiniteTransition.TransitionAnimationState<*, *>.c0: InfiniteTransition
    get() = TransitionInternals.field(this, InfiniteTransition.TransitionAnimationState::class.java, "this\$0") as InfiniteTransition

/** InfiniteTransition.refreshChildNeeded's state (private in the library). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.b: MutableState<Boolean>
    get() = TransitionInternals.field(this, InfiniteTransition::class.java, "refreshChildNeeded\$delegate") as MutableState<Boolean>

/** Transition. */
typealias h1_2 = Transition<Any?>

/** Transition.transitionState (private in the library). */
val Transition<*>.a: TransitionState<*>
    get() = TransitionInternals.field(this, Transition::class.java, "transitionState") as TransitionState<*>

/** TransitionState.isRunning's state (private in the library). */
@Suppress("UNCHECKED_CAST")
val TransitionState<*>.W: MutableState<Boolean>
    get() = TransitionInternals.field(this, TransitionState::class.java, "isRunning\$delegate") as MutableState<Boolean>

/** Transition.parentTransition. */
val Transition<*>.b: Transition<*>? get() = parentTransition

/** Transition's play time state (private in the library). */
val Transition<*>.f: MutableLongState
    get() = TransitionInternals.field(this, Transition::class.java, "_playTimeNanos\$delegate") as MutableLongState

/** Transition's start time state (private in the library). */
val Transition<*>.g: MutableLongState
    get() = TransitionInternals.field(this, Transition::class.java, "startTimeNanos\$delegate") as MutableLongState

/** Transition.isSeeking. */
fun Transition<*>.g(): Boolean = TransitionInternals.isSeeking(this)

/** Transition.onFrame(playTimeNanos, scaleToEnd). */
fun Transition<*>.h(playTimeNanos: Long, scaleToEnd: Boolean) = TransitionInternals.onFrame(this, playTimeNanos, scaleToEnd)

/** TransitionAnimationState's value state (private in the library). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.TransitionAnimationState<*, *>.X: MutableState<Any?>
    get() = TransitionInternals.field(this, InfiniteTransition.TransitionAnimationState::class.java, "value\$delegate") as MutableState<Any?>

/** TransitionAnimationState.playTimeNanosOffset (private in the library). */
var InfiniteTransition.TransitionAnimationState<*, *>.b0: Long
    get() = TransitionInternals.field(this, InfiniteTransition.TransitionAnimationState::class.java, "playTimeNanosOffset") as Long
    set(value) = TransitionInternals.setField(this, InfiniteTransition.TransitionAnimationState::class.java, "playTimeNanosOffset", value)

/** TargetBasedAnimation.targetValue. */
val TargetBasedAnimation<*, *>.c: Any? get() = targetValue

/** TargetBasedAnimation.getValueFromNanos(playTimeNanos). */
fun TargetBasedAnimation<*, *>.c(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

/** TargetBasedAnimation.isFinishedFromNanos(playTimeNanos). */
fun TargetBasedAnimation<*, *>.h(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

/** InfiniteTransition. */
typealias e0_2 = InfiniteTransition

/** InfiniteTransition's animations (private in the library): the runtime's MutableVector. */
val InfiniteTransition.a: androidx.compose.runtime.collection.MutableVector<*>
    get() = TransitionInternals.field(this, InfiniteTransition::class.java, "_animations") as androidx.compose.runtime.collection.MutableVector<*>

/** InfiniteTransition.startTimeNanos (private in the library). */
var InfiniteTransition.c: Long
    get() = TransitionInternals.field(this, InfiniteTransition::class.java, "startTimeNanos") as Long
    set(value) = TransitionInternals.setField(this, InfiniteTransition::class.java, "startTimeNanos", value)

/** InfiniteTransition.isRunning's state (private in the library). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.d: MutableState<Boolean>
    get() = TransitionInternals.field(this, InfiniteTransition::class.java, "isRunning\$delegate") as MutableState<Boolean>

/** AnimationScope. */
typealias h_2 = androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>

/** AnimationScope's value state (private in the library). */
@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.AnimationScope<*, *>.e: MutableState<Any?>
    get() = TransitionInternals.field(this, androidx.compose.animation.core.AnimationScope::class.java, "value\$delegate") as MutableState<Any?>

/** AnimationScope.cancelAnimation(). */
fun androidx.compose.animation.core.AnimationScope<*, *>.a() = cancelAnimation()

/** AnimationState. */
typealias j = androidx.compose.animation.core.AnimationState<Any?, androidx.compose.animation.core.AnimationVector>

/** AnimationState's value state (private in the library). */
@Suppress("UNCHECKED_CAST")
val androidx.compose.animation.core.AnimationState<*, *>.W: MutableState<Any?>
    get() = TransitionInternals.field(this, androidx.compose.animation.core.AnimationState::class.java, "value\$delegate") as MutableState<Any?>
