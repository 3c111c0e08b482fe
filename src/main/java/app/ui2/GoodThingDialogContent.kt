package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.GoodThingStory
import app.scene.PixelComponentsKt
import kotlinx.coroutines.CoroutineScope

/**
 * The good-thing dialog's frame content (GoodThingDialog): BoxScope.PaywallDialogContent with the values
 * the dialog captured. A frame that hands a column in place of a box gets a box of its own around it.
 */
class PaywallDialogContent(
    val isNewEvent: Boolean,
    val title: String,
    val body: String,
    val story: GoodThingStory,
    val scope: CoroutineScope,
    val onClick: () -> Unit,
    val iconScale: State<Float>,
    val iconAlpha: State<Float>,
    val claimingState: MutableState<Boolean>,
    val claimedState: MutableState<Boolean>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(slot: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        if (slot is BoxScope) content(slot) else Box { content(this) }
    }

    @Composable
    private fun content(box: BoxScope) =
        box.PaywallDialogContent(isNewEvent, title, body, story, scope, onClick, iconScale, iconAlpha, claimingState, claimedState)
}
