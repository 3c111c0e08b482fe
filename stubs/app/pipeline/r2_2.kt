// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt$detectTapGestures$2$1 (app.pipeline.r2_2; package-private in foundation): the per-gesture block of detectTapGestures, built from foundation's public gesture API, handed to awaitEachGesture.
package app.pipeline

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One tap gesture: [onPress] on each down, [onLongPress] after the long-press timeout, [onDoubleTap]
 * on a second tap within the double-tap timeout, otherwise [onTap]; [pressScope] is released or
 * canceled as the press ends.
 */
@Suppress("UNCHECKED_CAST")
class r2_2(
    private val scope: CoroutineScope,
    private val pressScope: o1.r1_2,
    private val onDoubleTap: Function1<*, *>?,
    private val onLongPress: Function1<*, *>?,
    private val onPress: Function3<*, *, *, *>?,
    private val onTap: Function1<*, *>?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Here a null onPress means there are no press callbacks. Foundation's detectTapGestures
     * instead takes a non-null no-op press handler as its default, and skips the press calls only
     * when it gets that default.
     */
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        down.consume()
        var resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
        if (onPress != null) launchAwaitingReset(resetJob) { press(down.position) }
        val longPressTimeout = if (onLongPress != null) viewConfiguration.longPressTimeoutMillis else Long.MAX_VALUE / 2
        var upOrCancel: PointerInputChange? = null
        try {
            upOrCancel = withTimeout(longPressTimeout) { waitForUpOrCancellation() }
            if (upOrCancel == null) {
                launchAwaitingReset(resetJob) { pressScope.cancel() }
            } else {
                upOrCancel.consume()
                launchAwaitingReset(resetJob) { pressScope.release() }
            }
        } catch (_: PointerEventTimeoutCancellationException) {
            call(onLongPress, down.position)
            consumeUntilUp()
            launchAwaitingReset(resetJob) { pressScope.release() }
        }
        if (upOrCancel != null) {
            if (onDoubleTap == null) {
                call(onTap, upOrCancel.position)
            } else {
                val minUptime = upOrCancel.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
                val secondDown = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
                    var change: PointerInputChange
                    do {
                        change = awaitFirstDown()
                    } while (change.uptimeMillis < minUptime)
                    change
                }
                if (secondDown == null) {
                    call(onTap, upOrCancel.position)
                } else {
                    resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
                    if (onPress != null) launchAwaitingReset(resetJob) { press(secondDown.position) }
                    try {
                        withTimeout(longPressTimeout) {
                            val secondUp = waitForUpOrCancellation()
                            if (secondUp != null) {
                                secondUp.consume()
                                launchAwaitingReset(resetJob) { pressScope.release() }
                                call(onDoubleTap, secondUp.position)
                            } else {
                                launchAwaitingReset(resetJob) { pressScope.cancel() }
                                call(onTap, upOrCancel.position)
                            }
                        }
                    } catch (_: PointerEventTimeoutCancellationException) {
                        call(onTap, upOrCancel.position)
                        call(onLongPress, secondDown.position)
                        consumeUntilUp()
                        launchAwaitingReset(resetJob) { pressScope.release() }
                    }
                }
            }
        }
    }

    /** Runs the block (an AwaitPointerEventScope receiver and the caller's continuation). */
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)

    private fun launchAwaitingReset(resetJob: Job, action: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            resetJob.join()
            action()
        }

    private suspend fun press(position: Offset) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            (onPress as Function3<Any?, Any?, Any?, Any?>).invoke(pressScope, position, cont)
        }
    }

    private fun call(callback: Function1<*, *>?, position: Offset) {
        (callback as Function1<Any?, Any?>?)?.invoke(position)
    }

    private suspend fun AwaitPointerEventScope.consumeUntilUp() {
        do {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
        } while (event.changes.any { it.pressed })
    }
}
