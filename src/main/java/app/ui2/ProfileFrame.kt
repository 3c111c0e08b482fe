package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload

/**
 * The profile level card ([drawFocusCard]) under the names the account screen's frame passes it by:
 * [data] the profile, [focusedColor] the outfit, [onToggleFocus] the equipment list, [onAddNote] the
 * level. [peekData] stands in the card's header-state place (its stars, camera-off and boost flags)
 * and [isObserved] is the card's progress share.
 */
@Composable
fun ProfileFrame(
    data: ProfilePayload,
    focusedColor: Outfit?,
    onToggleFocus: List<Any?>,
    onAddNote: LevelInfo,
    modifier: Modifier = Modifier,
    peekData: ButtonState? = null,
    isObserved: Float = 1.0f,
) = drawFocusCard(
    data, focusedColor, onToggleFocus, onAddNote, modifier,
    focusState = peekData?.let { FocusHeaderState(it.focusedColor, it.exitDirection, it.isTyping) },
    progress = isObserved,
)
