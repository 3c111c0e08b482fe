// Stand-in for Compose's ApproachAnimation (private to androidx.compose.foundation.gestures.snapping's SnapFlingBehavior.kt, so it can't be implemented from here): the one lowered suspend member the app's copy of DecayApproachAnimation overrides.
package snapping

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

interface ApproachAnimation {
    /** approachAnimation(scope, offset, velocity, onRemainingDistanceUpdated) as lowered: the continuation last, the result or COROUTINE_SUSPENDED returned. */
    fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: Function1<Any?, Any?>,
        continuation: Continuation<Any?>,
    ): Any?
}
