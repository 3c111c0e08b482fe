package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.pager.PagerPage

/**
 * Disposable effects of the merged lambdas; [kind] picks the one that runs. Kind 13 is a lazy
 * page's: when the page leaves the composition its cached content is dropped, so it holds no
 * stale composition scopes.
 */
class PagerCallback(private val kind: Int, private val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        else -> {
            val page = target as PagerPage
            scope.onDispose { page.content = null }
        }
    }
}
