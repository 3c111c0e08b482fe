package camera.validation

import androidx.compose.runtime.MutableState

/**
 * Click handlers of the collection and inventory cards; the tag selects the body. 20 and 22 hand
 * the captured entry or category to the callback; 21 makes the captured item the selected one.
 */
class Handler2(val first: Any?, val tag: Int, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag) {
            21 -> (second as MutableState<Any?>).value = first
            else -> (first as (Any?) -> Any?).invoke(second)
        }
    }
}
