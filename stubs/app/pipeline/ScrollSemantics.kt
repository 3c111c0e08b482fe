// Renamed androidx.compose.foundation.gestures.ScrollableNode (app.pipeline.PipelineController) as its accessibility scrollBy action (the lambda R8 copied into app.lambda.LambdaDispatch kind 16) uses it, and that action's launched block (app.pipeline.FractionUpdate): joined to the real node; the block runs foundation's semanticsScrollBy on the node's scrolling logic (private to foundation, reached through its accessor by reflection), as the library's block does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.pipeline

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias PipelineController = ScrollableNode

/** The node's coroutine scope. */
fun ScrollableNode.scope(): CoroutineScope = coroutineScope

/** The launched scroll: semanticsScrollBy(Offset(x, y)) on the node's scrolling logic. */
class FractionUpdate(
    private val node: ScrollableNode,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val scrollableKt = Class.forName("androidx.compose.foundation.gestures.ScrollableKt")
        val logicClass = Class.forName("androidx.compose.foundation.gestures.ScrollingLogic")
        val logic = ScrollableNode::class.java.getMethod("access\$getScrollingLogic\$p", ScrollableNode::class.java).invoke(null, node)
        val scrollBy = scrollableKt.getMethod(
            "access\$semanticsScrollBy-d-4ec7I", logicClass, Long::class.javaPrimitiveType, Continuation::class.java,
        )
        return scrollBy.invoke(null, logic, Offset(x, y).packedValue, continuation)
    }
}
