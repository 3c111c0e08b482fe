package leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A text field's decoration as a lowered composable lambda: kind 2 is the chat bar's, the hint over
 * the empty draft with the field drawn above it, as PixelComposableLambda draws it.
 */
class ChatHintLambda(
    private val draftState: MutableState<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PixelComposableLambda(draftState, kind)(innerTextField) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
