package app.buddy

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_face_bundled.gc_2
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model's suspend blocks that R8 merged into one class with a tag. Tag 5 runs when the
 * server counted a new membership purchase (PurchaseStatusCoroutine, on a positive entitlement
 * revision): the profile loads again, so the membership it grants shows.
 */
class FocusLoopCoroutine(
    private val viewModel: AccountViewModel,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        when (tag) {
            5 -> viewModel.refreshProfile()
        }
    }
}

/**
 * The reveal of the item at [index] of a reveal list whose follower is an [Animatable] rather than
 * a scroll state (ColorSyncCoroutine 1 launches one per item): as revealRolledItem, the item is
 * shown after its staggered pause, flipped while it exists, counted, and then the [animatable]
 * runs to the number of items shown.
 */
class RevealItemJob(
    private val index: Int,
    private val revealState: MutableState<Set<Int>>,
    private val items: MutableState<List<Any?>>,
    private val flipState: MutableState<Set<Int>>,
    private val revealedCount: MutableIntState,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) { coroutineScope ->
        // Staggered start: each earlier item adds a shorter pause, but never below 120 ms
        delay((0 until index).sumOf { step -> (max(0.12, 0.4 - step * 0.064) * 1000).toLong() })
        revealState.value = gc_2.b(revealState.value, index)
        if (items.value.getOrNull(index) != null) {
            flipState.value = gc_2.e(flipState.value, index)
        }
        delay(400L)
        flipState.value = gc_2.b(flipState.value, index)
        revealedCount.intValue = index + 1
        coroutineScope.launch { animatable.animateTo((index + 1).toFloat()) }
    }
}
