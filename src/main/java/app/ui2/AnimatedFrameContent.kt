/*
 * Renders a ProfileFrame when invoked with a Composer, using the values captured at construction;
 * the scope and third arguments are ignored and the result is always Unit. The focus and slide
 * flags decide the frame's padding, its isObserved value and the ButtonState passed as peekData.
 */
package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload
import app.scene.PixelComponentsKt
import s1.l

class AnimatedFrameContent(
    val focusFavorite: Boolean,
    val direction: Boolean,
    val useSlideInRight: Boolean,
    val useSlideOutRight: Boolean,
    val modifier: ProfilePayload,
    val color: Outfit,
    val items: List<Any?>,
    val state: LevelInfo,
    val projection: State<SuperFocusUiProjection>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, p1: Any?): Any? {
        PixelComponentsKt.run(composer as androidx.compose.runtime.Composer) {
        // The projection State is read on each invocation, so the frame gets the current
        // focusStars value.
        val pos = projection.value.focusStars
        // focusedColor gets pos only when both focusFavorite and direction are true, and
        // exitDirection is the exact negation of that condition: focusFavorite=true with
        // direction=false gives null and true. useSlideOutRight both removes the padding and
        // lowers isObserved from 1.0 to 0.8.
        ProfileFrame(
            data = modifier,
            focusedColor = color,
            onToggleFocus = items,
            onAddNote = state,
            // The compact frame keeps no inset padding
            modifier = if (useSlideOutRight) Modifier else Modifier
                .windowInsetsPadding(WindowInsets.l)
                .padding(
                    horizontal = 24.dp,
                    vertical = 12.dp,
                ),
            peekData = ButtonState(
                focusedColor = if (focusFavorite && direction) pos else null,
                exitDirection = !focusFavorite || !direction,
                isTyping = useSlideInRight,
            ),
            isObserved = if (useSlideOutRight) 0.8f else 1.0f,
        )
        }
        return Unit
    }
}
