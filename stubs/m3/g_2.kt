// Renamed androidx.compose.ui.draw modifier functions (AlphaKt, ClipKt, DrawModifierKt, ScaleKt merged): a = alpha, b = clip, f = drawWithContent, h = scale.
package m3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object g_2 {
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)

    @JvmStatic fun h(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
