@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package a0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * R8 lambda group of flow collectors over two captured values. Tag 4 is the text magnifier's
 * position follower (foundation's rememberAnimatedMagnifierPosition, as SuspendTask2 id 24
 * collects into it): a target on another line than the magnifier's current position animates
 * there in the captured scope; otherwise (same line, or either position unspecified) the
 * magnifier snaps to it.
 */
class n0(private val first: Any?, private val tag: Int, private val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val animatable = first as Animatable<Offset, AnimationVector2D>
        val scope = second as CoroutineScope
        val target = value as Offset
        val current = animatable.value
        if (current.isSpecified && target.isSpecified && current.y != target.y) {
            scope.launch { animatable.animateTo(target, MagnifierSpringSpec) }
        } else {
            animatable.snapTo(target)
        }
    }
}
