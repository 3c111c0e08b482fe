package app.ui.pixel

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handler: reports the press start, waits for the release and reports whether it completed.
 */
class FlingSettleSuspendLambda(
    val scrollBehavior: CoroutineScope,
    val scrollState: r2.u0<Any?>,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(coroutineScope: PressGestureScope, initialVelocity: Offset) {
        scrollBehavior.launch(block = ScreenFlagSuspendLambda(scrollState, initialVelocity))
        // tryAwaitRelease returns true on release and false when the press is cancelled. Both
        // launches use the outer scope, so neither one blocks the gesture.
        val settled = coroutineScope.tryAwaitRelease()
        scrollBehavior.launch(block = ContentLambda2(scrollState, settled))
    }
}
