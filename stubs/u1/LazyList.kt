// Renamed androidx.compose.foundation.lazy names (LazyListScope item/stickyHeader, LazyItemScope, LazyListState) and the WindowInsetsControllerCompat R8 placed beside them: joined to the real ones.
package u1

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.WindowInsetsControllerCompat

/** LazyListScope's default functions, called statically with the scope first. */
@Suppress("UNCHECKED_CAST")
object j {
    /** item$default(key, contentType, content): mask bit 1 drops the key, 2 the content type. */
    @JvmStatic fun q(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, itemBody<LazyItemScope>(content) as (@androidx.compose.runtime.Composable LazyItemScope.() -> Unit))
    }

    /** stickyHeader(key, content): the content takes the header's index, as LazyItemScope.(Int). */
    @JvmStatic fun s(scope: LazyListScope, key: Any?, content: Any) {
        scope.stickyHeader(key, null, indexedBody<LazyItemScope>(content) as (@androidx.compose.runtime.Composable LazyItemScope.(Int) -> Unit))
    }
}

// A ComposableLambda is called through its own interface: under a sandboxing class loader its Function3/Function4
// parents need not be the ones this class sees (as app.scene.PixelComponentsKt.Slot does). [S] is the item scope
// (v1's grid items use these too).
@Suppress("UNCHECKED_CAST")
internal fun <S> itemBody(content: Any): Function3<S, Composer, Int, Unit> =
    if (content is androidx.compose.runtime.internal.ComposableLambda) { scope, composer, changed -> content.invoke(scope, composer, changed) }
    else content as Function3<S, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
internal fun <S> indexedBody(content: Any): Function4<S, Int, Composer, Int, Unit> =
    if (content is androidx.compose.runtime.internal.ComposableLambda) { scope, index, composer, changed -> content.invoke(scope, index, composer, changed) }
    else content as Function4<S, Int, Composer, Int, Unit>

/** LazyListScope.items(count, key, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.r(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
    items(
        count, key as ((Int) -> Any)?, contentType as (Int) -> Any?,
        indexedBody<LazyItemScope>(itemContent) as (@androidx.compose.runtime.Composable LazyItemScope.(Int) -> Unit),
    )
}

/** LazyItemScope. */
typealias c_2 = LazyItemScope

/** LazyItemScope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec). */
@Suppress("UNCHECKED_CAST")
fun LazyItemScope.a(modifier: Modifier, fadeInSpec: FiniteAnimationSpec<*>?, placementSpec: FiniteAnimationSpec<*>?, fadeOutSpec: FiniteAnimationSpec<*>?): Modifier =
    with(this) {
        modifier.animateItem(
            fadeInSpec as FiniteAnimationSpec<Float>?,
            placementSpec as FiniteAnimationSpec<IntOffset>?,
            fadeOutSpec as FiniteAnimationSpec<Float>?,
        )
    }

/** LazyListState. */
typealias w_2 = LazyListState

/** androidx.core.view.WindowInsetsControllerCompat. */
typealias t_2 = WindowInsetsControllerCompat

/** WindowInsetsControllerCompat.setAppearanceLightStatusBars. */
fun WindowInsetsControllerCompat.C(light: Boolean) {
    isAppearanceLightStatusBars = light
}

/** WindowInsetsControllerCompat.setAppearanceLightNavigationBars. */
fun WindowInsetsControllerCompat.B(light: Boolean) {
    isAppearanceLightNavigationBars = light
}

/** WindowInsetsControllerCompat.mImpl: the controller itself, whose members hand on to its Impl (see x5.j1_2). */
val WindowInsetsControllerCompat.V: WindowInsetsControllerCompat get() = this
