package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A dialog's button row (tag 5): its [actions] (in the row's scope), then its [footer]. */
class ButtonRowContent(
    private val actions: ComposableLambda,
    private val tag: Int,
    private val footer: Function2<*, *, *>?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Called through the ComposableLambda interface (see PixelComponentsKt.Slot).
        actions.invoke(scope, composer, 0)
        @Suppress("UNCHECKED_CAST")
        val end = footer as ((Composer, Int) -> Any?)?
        end?.invoke(composer, 0)
    }
}
