package app.scene

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation

/**
 * The block each gesture of the focus sheet runs (awaitEachGesture): speedTracking from
 * ([initialX], [initialY]) with the sheet's mapping. The continuation argument of the lowered
 * constructor is not kept.
 */
class SpeedTrackingCoroutine(
    private val application: DazepixelApplication,
    private val initialX: Float,
    private val initialY: Float,
    private val reverse: Boolean,
    private val onTarget: Function2<*, *, *>,
    private val state: r2.u0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) =
        scope.speedTracking(application, initialX, initialY, reverse, onTarget as (Float, Float) -> Unit, state)
}
