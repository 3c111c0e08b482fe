package reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.StarterDrawItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The starter reveal's closing sequence: the revealed cards are taken up one at a time, in order
 * ([progressIndex] the card taken, [resultState] its card, each with a short flash), and then leave the table.
 */
@Suppress("UNUSED_PARAMETER")
fun RevealSequenceBlock(
    items: List<StarterDrawItem>,
    visibleIndices: MutableState<Set<Int>>,
    cards: MutableState<List<*>>,
    resultState: MutableState<Any?>,
    progressIndex: MutableIntState,
    cardFlash: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    for (index in items.indices) {
        progressIndex.intValue = index
        resultState.value = cards.value.getOrNull(index)
        cardFlash.snapTo(0.4f)
        cardFlash.animateTo(0f, tween(200))
        delay(120)
    }
    visibleIndices.value = emptySet()
}
