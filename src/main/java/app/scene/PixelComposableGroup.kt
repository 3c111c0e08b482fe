package app.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Content lambdas of the pixel components, one kind per body. kind 2 is the text inside a speech
 * bubble (a null text shows as empty).
 */
class PixelComposable(val text: String?, val kind: Int) : (s1.u_2, Composer, Int) -> Unit {
    override fun invoke(scope: s1.u_2, composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                val body = speechBubbleText(text)
                val content: @Composable () -> Unit = { scope.body() }
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
