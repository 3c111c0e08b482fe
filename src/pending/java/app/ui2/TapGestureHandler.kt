/*
 * Installs a gesture pipeline on a pointer input scope and does nothing when enabled is false.
 * Each call makes a fresh shared Ref and gives it to every step. It then builds a PipelineStep
 * from the steps and hands it, with this scope, to runPipeline.
 */
package app.ui2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.melreno.dazepixel.DazepixelApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Builds the gesture pipeline and runs it on the pointer input scope while [enabled]. */
class TapGestureHandler(
    val enabled: Boolean, val dragState: DragState,
    val application: DazepixelApplication,
    val coroutineScope: CoroutineScope,
    val stateHolder: StateHolder,
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        if (enabled) {
            // State shared between the pipeline callbacks.
            val ctx = Ref.ObjectRef<SharedCtx>()
            val step1 = PixelCallback(6, ctx)
            val step2 = PipelineRunner(ctx, 2)
            val step3timeout = PipelineDefaults.threshold
            val step4 = TaskRunner(26, ctx)
            // Only the drag handler receives the pointer scope itself, along with the drag state,
            // application, coroutine scope and state holder.
            val step5 = DragHandler(
                inputScope = this, ctx = ctx, dragState = dragState,
                application = application, coroutineScope = coroutineScope,
                stateHolder = stateHolder, kind = 2,
            )
            val tapPipeline = PipelineStep(
                step1, step2, step5, step4, null, 1,
            )
            runPipeline(this, tapPipeline)
        }
    }
}
