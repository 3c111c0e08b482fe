// R8 lambda group of the app's restart lambdas (one branch per tag its callers use): each re-runs a composable
// of the app with the composer Compose hands to the restart scope.
package b2

import androidx.compose.runtime.Composer
import app.ui.LazyItemsProvider

class g_2(
    private val target: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int,
    private val tag: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (tag) {
            // LazyItemsProvider.e: the item at index under key, again.
            8 -> (target as LazyItemsProvider).e(index, key, composer, r2.p_2.M(changed or 1))
            else -> error("b2.g_2: no branch $tag")
        }
    }
}
