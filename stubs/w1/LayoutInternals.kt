// Stand-ins for androidx.compose.foundation.lazy.layout internals (LazySaveableStateHolder, a measured item with its placeables, and the node/continuation pair of a pinned item) whose lambdas R8 copied into the app's merged lambda classes.
package w1

import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CompletableDeferred

/**
 * LazySaveableStateHolder: a SaveableStateRegistry over the restored values (saving only what the parent registry
 * can save) and the wrapped SaveableStateHolder; X holds the keys composed before and now gone.
 */
class e1_2(
    parentRegistry: SaveableStateRegistry?,
    restoredValues: Map<*, *>?,
    @JvmField val holder: SaveableStateHolder,
) : SaveableStateRegistry by registry(parentRegistry, restoredValues) {
    /** previouslyComposedKeys. */
    @JvmField val X: MutableScatterSet<Any> = mutableScatterSetOf()

    /** performSave() of the keys no longer composed: their states are removed from the holder first. */
    fun d(): Map<String, List<Any?>> {
        X.forEach { holder.removeState(it) }
        return performSave()
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun registry(parent: SaveableStateRegistry?, restored: Map<*, *>?): SaveableStateRegistry =
            androidx.compose.runtime.saveable.SaveableStateRegistry(restored as Map<String, List<Any?>>?) {
                parent?.canBeSaved(it) ?: true
            }
    }
}

/** A pinned item's handle: released once (b). */
fun interface PinnedHandle {
    fun b()
}

/** A lazy layout node that holds the pinned handle of its item (j0). */
open class d_2 : Modifier.Node() {
    @JvmField var j0: PinnedHandle? = null
}

/** The waiter resumed when the pinned item is released (c). */
class e_2 {
    @JvmField var c: CompletableDeferred<Any?>? = null
}

/** The placeables of a measured item: count (a) and packed size of each (d). */
class Placeables(private val sizes: LongArray) {
    fun a(): Int = sizes.size
    fun d(index: Int): Long = sizes[index]
}

/** A measured lazy item: its key (a) and placeables (e). */
class g1_2(@JvmField val a: Any?, @JvmField val e: Placeables?)

/**
 * LazyLayoutItemAnimation's appearance/disappearance part: the item's visibility (p, an Animatable from 0 to 1),
 * whether the disappearance finished (k), and the in-progress flags set by d (appearance) and e (disappearance).
 */
class a0_2 {
    @JvmField val p: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
        androidx.compose.animation.core.Animatable(1f)

    @JvmField val k: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    @JvmField val appearanceInProgress: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    @JvmField val disappearanceInProgress: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    /** setAppearanceAnimationInProgress. */
    fun d(inProgress: Boolean) {
        appearanceInProgress.value = inProgress
    }

    /** setDisappearanceAnimationInProgress. */
    fun e(inProgress: Boolean) {
        disappearanceInProgress.value = inProgress
    }
}

/** LazyLayoutSemanticsModifierNode: its semantic state (k0) scrolls to an item for the scrollToIndex action. */
open class d1_2(@JvmField var k0: SemanticState) : Modifier.Node() {
    /** LazyLayoutSemanticState's scroll. */
    fun interface SemanticState {
        /** scrollToItem(index). */
        suspend fun e(index: Int)
    }
}

/** add(element) to the keys of e1_2.X, as the app's DisposableEffect registers a key (its disposal, CleanupAction2, removes it). */
fun MutableScatterSet<Any>.i(element: Any?): Boolean = element != null && add(element)
