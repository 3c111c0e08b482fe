/*
 * Runs a one-shot reveal for a list of starter draw items as a suspend lambda over shared Compose
 * state. It first staggers item visibility, then flashes each card and steps it through frames,
 * and then hands off to RevealSequenceBlock. After that it fades an overlay in and waits for
 * results, either by polling a ready flag or by loading them directly with a timeout. Finally it
 * shows the results and message, fades the overlay out and calls onFinished. The started flag
 * keeps a second invocation from replaying the sequence.
 */
package screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.model.StarterDrawItem
import reveal.RevealSequenceBlock
import app.suspend.SuspendTask

class StarterRevealAnimation(
    private val enabled: Boolean,
    private val items: List<StarterDrawItem>,
    private val buttonProgress: Animatable<Float, AnimationVector1D>,
    private val cardFlash: Animatable<Float, AnimationVector1D>,
    private val overlayAlpha: Animatable<Float, AnimationVector1D>,
    private val message: String,
    private val onFinished: () -> Unit,
    private val started: MutableState<Boolean>,
    private val cards: MutableState<List<*>>,
    private val visibleIndices: MutableState<Set<Int>>,
    private val cardStates: MutableState<List<ItemState>>,
    private val resultState: MutableState<Any?>,
    private val progressIndex: MutableIntState,
    private val revealRound: MutableIntState,
    private val resultsReady: MutableState<Boolean>,
    private val results: MutableState<List<*>>,
    private val application: DazepixelApplication,
    private val requestItems: List<StarterDrawItem>,
    private val showResults: MutableState<Boolean>,
    private val resultMessage: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled && items.isNotEmpty()) {
            // Proceeds only once the cards list has one entry per item. Setting started before the
            // 400 ms delay makes any re-invocation during or after the sequence return
            // immediately.
            if (!started.value && cards.value.size == items.size) {
                started.value = true
                delay(400)
            } else {
                return
            }
        } else {
            return
        }
        // This launch is not awaited, so the button animation overlaps the steps that follow.
        scope.launch(block = ButtonAnimator(buttonProgress, null, 9))
        for (index in items.indices) {
            // Each assignment builds a new set, so indices appear 80 ms apart. With three items
            // they appear at 0, 80 and 160 ms, followed by the 300 ms pause.
            visibleIndices.value = visibleIndices.value + index
            delay(80)
        }
        delay(300)
        for (index in items.indices) {
            val item = items[index]
            // The flash runs concurrently with the frame stepping below rather than before it.
            scope.launch(block = SuspendTask(cardFlash, item, null, 22))
            // Step the card through its frames; it counts as revealed from frame 13 on.
            for (step in 1 until 16) {
                // Each of the 15 steps, 14 ms apart, copies the list and replaces only the current
                // card. This takes about 210 ms per card, and a revealed flag never flips back to
                // false.
                val source = cardStates.value
                val updated = ArrayList<ItemState>(source.size)
                for ((itemIndex, value) in source.withIndex()) {
                    var current = value
                    if (itemIndex == index) {
                        current = ItemState(step, current.revealed || step >= 13)
                    }
                    updated.add(current)
                }
                cardStates.value = updated
                delay(14)
            }
            // Shiny takes priority, so a shiny legendary waits 520 ms. A non-shiny legendary waits
            // 150 ms and anything else waits 60 ms.
            val pause = if (item.shiny) 520 else if (item.level == "legendary") 150 else 60
            delay(pause.toLong())
        }
        delay(600)
        buttonProgress.animateTo(0.0f, tween(500))
        delay(400)
        // coroutineScope suspends until RevealSequenceBlock and everything it launches have
        // finished, and only then does the flash snap.
        coroutineScope(RevealSequenceBlock(items, visibleIndices, cards, resultState, progressIndex, cardFlash, null))
        cardFlash.snapTo(0.65f)
        revealRound.intValue = revealRound.intValue + 1
        cardFlash.animateTo(0.0f, tween(400))
        delay(250)
        overlayAlpha.animateTo(1.0f, tween(300))
        // Wait for the results flag, at most four seconds.
        var waited = 0L
        // Polls at most 40 times and stops early once resultsReady is true.
        while (!resultsReady.value && waited < 4000L) {
            delay(100)
            waited += 100
        }
        var revealed: List<*> = results.value
        // The fallback runs whenever results are empty, even if the flag became true. A timeout
        // returns null, which is mapped to an empty list.
        if (revealed.isEmpty()) {
            // Load the results directly, giving up after four seconds.
            revealed = withTimeoutOrNull(4000L, SuspendTask(application, requestItems, null, 23)) as List<*>?
                ?: emptyList<Any?>()
        }
        // With no results, showResults stays unchanged, but the message and fade-out still run.
        if (revealed.isNotEmpty()) {
            results.value = revealed
            showResults.value = true
        }
        delay(650)
        resultMessage.value = message
        delay(550)
        overlayAlpha.animateTo(0.0f, tween(1000))
        // Called only after the overlay fade-out finishes, whether or not results were shown.
        onFinished()
    }
}
