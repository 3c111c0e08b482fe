package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.audio.LabReadyExpedition
import app.buddy.ActiveFocus
import app.core.UserPreferences
import app.scene.PixelComponentsKt

/** A running session counts as active until it starts settling. */
val ActiveFocus.isActive: Boolean get() = !isSettling

/**
 * The account screen's focus page as AnimatedVisibility content: [ExpandableSection] over the values
 * the screen captured, run with the composer it is given.
 */
@Suppress("UNCHECKED_CAST")
class ExpandableSection(
    private val id: Long,
    private val title: String,
    private val item: LabReadyExpedition,
    private val expanded: Boolean,
    private val animationFrame: ActiveFocus,
    private val animationProgress: androidx.compose.animation.core.Animatable<*, *>,
    private val onAction: () -> Unit,
    private val prefs: UserPreferences,
    private val onRecordChanged: () -> Unit,
    private val backgroundImageVisible: MutableState<*>,
    private val recordRevision: MutableState<*>,
    private val emotionPreview: MutableState<*>,
    private val emotionInputVisible: MutableState<*>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        scope.ExpandableSection(
            id, title, item, expanded, animationFrame, animationProgress as k1.b_2, onAction, prefs, onRecordChanged,
            backgroundImageVisible as MutableState<Boolean>, recordRevision as MutableState<Int>,
            emotionPreview as MutableState<CheckinEmotion?>, emotionInputVisible as MutableState<Boolean>,
        )
    }
}
