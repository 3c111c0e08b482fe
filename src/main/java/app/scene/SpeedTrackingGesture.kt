package app.scene

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block each gesture of the focus sheet runs (awaitEachGesture): speedTracking from
 * ([initialX], [initialY]) with the sheet's mapping. Like the suspend lambda it stands for, it is
 * invoked with the gesture scope and the caller's continuation; the continuation argument of the
 * lowered constructor is not kept.
 */
class SpeedTrackingCoroutine(
    private val application: DazepixelApplication,
    private val initialX: Float,
    private val initialY: Float,
    private val reverse: Boolean,
    private val onTarget: Function2<*, *, *>,
    private val state: r2.u0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        speedTracking(application, initialX, initialY, reverse, onTarget as (Float, Float) -> Unit, state)
    }

    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
