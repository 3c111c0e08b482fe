// Renamed androidx.compose.foundation.gestures.ContentInViewNode (app.pipeline.h_2) as the holder of its private isMaxVisible: T0 hands on to the real method through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.pipeline

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import java.lang.reflect.Method

object h_2 {
    private val isMaxVisibleMethod: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ContentInViewNode::class.java.declaredMethods.first {
            it.name.startsWith("isMaxVisible") && !it.name.endsWith("\$default") && it.parameterCount == 2
        }.apply { isAccessible = true }
    }

    /**
     * isMaxVisible(rect, size): whether rect already shows as fully as it can in the viewport. With
     * bit 0 or 1 of mask set, size is the node's viewport size (the real default).
     */
    @JvmStatic
    fun T0(node: Any?, rect: Rect, size: Long, unused: Long, mask: Int): Boolean {
        val target = node as ContentInViewNode
        val viewport = if ((mask and 3) != 0) target.viewportSize.packedValue else size
        return isMaxVisibleMethod.invoke(target, rect, viewport) as Boolean
    }
}
