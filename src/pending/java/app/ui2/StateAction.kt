package app.ui2

import androidx.compose.runtime.MutableState

/**
 * R8 lambda group of the screens' state actions: each tag writes one state holder when it runs.
 * 5 and 8 toggle an expanded flag, 26 toggles the scene's detail flag, 6 leaves friend mode,
 * 9 asks for the finish confirmation, 12 and 29 clear a selection (back from a detail, a dismissed dialog).
 */
class StateAction(private val state: MutableState<*>, private val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val holder = state as MutableState<Any?>
        when (tag) {
            5, 8, 26 -> holder.value = holder.value != true
            6 -> holder.value = false
            9 -> holder.value = true
            else -> holder.value = null
        }
    }
}
