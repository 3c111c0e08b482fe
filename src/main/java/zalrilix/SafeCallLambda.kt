package zalrilix

import call.ClientCall
import pipeline.PipelineContext
import request.RequestBuilder

// Pipeline interceptor shared by three hooks; caseIndex selects the variant.
// Cases 0 and 1 proceed and, on failure, let the block map the cause to an error to rethrow.
// Any other case hands the subject and a proceed callback to the block.
internal class SafeCallLambda(
    private val caseIndex: Int,
    private val block: suspend (Any?, Any?) -> Any?,
) : suspend (PipelineContext<*, *>, Any?) -> Unit {

    override suspend fun invoke(pipeline: PipelineContext<*, *>, subject: Any?) {
        when (caseIndex) {
            0 -> {
                try {
                    pipeline.proceed()
                } catch (caughtCause: Throwable) {
                    // Case 0 requires the pipeline context to be a ClientCall; the block receives
                    // that call's request and the caught cause.
                    val request = (pipeline.context as ClientCall).request
                    // A null result swallows the failure, so the interceptor returns normally as
                    // if proceed had succeeded.
                    val error = block(request, caughtCause) as Throwable?
                    if (error != null) throw error
                }
            }
            1 -> {
                try {
                    pipeline.proceed()
                } catch (caughtCause: Throwable) {
                    // Same contract as case 0, but the context must be a RequestBuilder, which is
                    // wrapped before reaching the block.
                    val builder = pipeline.context as RequestBuilder
                    val error = block(BuilderRequest(builder), caughtCause) as Throwable?
                    if (error != null) throw error
                }
            }
            else -> {
                val proceed = ProceedReference(
                    1,
                    pipeline,
                    PipelineContext::class.java,
                    "proceed",
                    "proceed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    8,
                    0,
                )
                // The block decides whether and when to proceed by invoking this reference.
                block(pipeline.context, proceed)
            }
        }
    }
}
