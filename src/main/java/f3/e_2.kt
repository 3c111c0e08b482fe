package f3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Disposal of a DisposableEffect; [tag] selects what is undone. Tag 4: the observer that the
 * effect added to the owner's lifecycle is removed again.
 */
class e_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val tag: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (tag) {
            4 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
