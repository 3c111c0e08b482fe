package app.closures

import androidx.compose.runtime.MutableState

/**
 * Value callbacks of the equipment sheet; kind selects the callback.
 * 19: the picked style becomes the sheet's selection, which opens its detail.
 */
class ActionCallback(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
