/*
 * Runs one of three repository jobs for an owner. Kind 0 syncs the account, kind 1 runs the
 * pipeline with plain task arguments, and any other kind wraps the owner in start, end, cancel and
 * step callbacks and runs the pipeline with them plus a condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.pixel

import app.core.AgentPromptDisplay
import app.data.Repository
import app.lambda.LambdaDispatch
import app.pipeline.PipelineArgs
import app.pipeline.PipelineRunner
import app.pixel.DispatchLambda
import app.support.SwitchLambda

// Body shared by several suspend blocks that run against [repo]; [kind] picks which one.
suspend fun suspendAction(kind: Int, repo: Repository, stream: Owner) {
    when (kind) {
        0 -> AccountSync.sync(repo, stream)
        1 -> PipelineRunner.run(repo, TaskArgs(stream, null, 0))
        else -> {
            // Each helper wraps the same owner, and the number picks its variant, so end and
            // cancel are two variants of one class.
            val start = WallpaperAnimationLayer(stream, 0)
            val end = QuirkAwareStyleBehavior(stream, 0)
            val cancel = QuirkAwareStyleBehavior(stream, 1)
            val step = AgentPromptDisplay(3, stream)
            val startHandler = LambdaDispatch(7, start)
            val endHandler = DispatchLambda(15, end)
            val condition = SwitchLambda(26)
            // The order of the arguments is fixed: condition, start handler, step, cancel, end
            // handler, then null in the last slot.
            PipelineRunner.run(
                repo,
                PipelineArgs(
                    condition,
                    startHandler,
                    step,
                    cancel,
                    endHandler,
                    null,
                )
            )
        }
    }
}
