package app.ui.pixel

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Border drawing blocks: the content first, then the border path filled with the brush in
 * [second]. Kind 12 fills the mask path in [first]; kind 13 fills the path of the generic
 * outline in [first] (a stroke wide enough to cover the whole shape).
 */
class DrawLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val brush = second as Brush
        when (kind) {
            12 -> scope.drawPath(first as Path, brush)
            13 -> scope.drawPath((first as Outline.Generic).path, brush)
        }
    }
}
