package selection

import androidx.compose.runtime.State

/**
 * Value readers handed to the magnifier; kind selects the reader.
 * 0: the current value of the animation's state, read anew on each call.
 */
class AnimationValueReader(
    @JvmField val state: State<*>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = state.value
}
