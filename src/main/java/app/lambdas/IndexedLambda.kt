package app.lambdas

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draw blocks chosen by tag; tag 18 (a border with nothing to draw) draws the content alone.
 */
class IndexedLambda(private val tag: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as ContentDrawScope).drawContent()
        return Unit
    }
}
