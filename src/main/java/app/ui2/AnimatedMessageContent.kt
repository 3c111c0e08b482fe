/*
 * Picks what an animated content switch shows for a nullable message string. Each time it is
 * invoked, it reuses the style, the action list and the two shared states held by the instance.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.scene.SceneEnvironmentState
import app.scene.SceneMessageText

class AnimatedMessageContent(
    private val style: SceneEnvironmentState,
    private val actions: List<SeatAction>?,
    private val selectionState: MutableState<Int>,
    private val expandedState: MutableState<Boolean>,
    private val content: @Composable BoxScope.(String?) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: String?) {
        // A non-null message gets the immersive prompt with the seat action list inside it. A null
        // message falls back to the message text, with the caller's content drawn over it in the
        // same full-size box.
        if (targetState != null) {
            ImmersiveSystemPrompt(targetState, style, true, Modifier.fillMaxSize(), true) {
                SeatActionList(actions, selectionState, expandedState)
            }
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                SceneMessageText(targetState, Modifier.fillMaxSize())
                content(targetState)
            }
        }
    }
}
