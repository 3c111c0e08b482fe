/*
 * Turns caller-owned state holders into the plain callbacks FocusScreen takes, then renders
 * FocusScreen padded away from the safe-drawing insets. The background visibility, record
 * revision, emotion preview and emotion input flag are written only through these lambdas, so
 * FocusScreen can change them without holding the state objects.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.buddy.ActiveFocus
import app.audio.LabReadyExpedition
import app.core.UserPreferences

@Composable
fun AnimatedVisibilityScope.ExpandableSection(
    id: Long,
    title: String,
    item: LabReadyExpedition,
    expanded: Boolean,
    animationFrame: ActiveFocus,
    animationProgress: k1.b_2,
    onAction: () -> Unit,
    prefs: UserPreferences,
    onRecordChanged: () -> Unit,
    backgroundImageVisible: MutableState<Boolean>,
    recordRevision: MutableState<Int>,
    emotionPreview: MutableState<CheckinEmotion?>,
    emotionInputVisible: MutableState<Boolean>
) {
    val isActive = animationFrame.isActive
    // The remembered lambda reads the current value on each call and flips it, so two calls bring
    // the background visibility back to where it started.
    val toggleBackgroundImage = remember { { backgroundImageVisible.value = !backgroundImageVisible.value } }
    // Keyed on prefs and onRecordChanged, so a new callback yields a fresh lambda. The revision
    // counter goes up by one on each change (3 becomes 4) before the caller's callback runs.
    val recordChanged = remember(prefs, onRecordChanged) {
        {
            recordRevision.value += 1
            onRecordChanged()
        }
    }
    // A null emotion is passed straight through, which clears the preview.
    val previewEmotion = remember { { emotion: CheckinEmotion? -> emotionPreview.value = emotion } }
    val dismissEmotionInput = remember { { emotionInputVisible.value = false } }
    FocusScreen(
        id,
        title,
        item,
        expanded,
        isActive,
        animationProgress,
        toggleBackgroundImage,
        onAction,
        recordChanged,
        previewEmotion,
        dismissEmotionInput,
        Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    )
}
