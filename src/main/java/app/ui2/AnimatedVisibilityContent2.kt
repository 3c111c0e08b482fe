/*
 * Renders the outfit preview page inside an animated-visibility transition, and shows nothing
 * while pageState holds no item. Each composition reads the current item, title and index, builds
 * action objects and passes them with the injected game data to outfitScreenPreview. The actions
 * wrap the shared mutable states stateA to stateJ, so taps on the preview write back into the same
 * states this class reads, and that triggers recomposition.
 */
package app.ui2

import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityContent2(
    private val pageState: MutableState<InventoryItem?>,
    private val gameState: ProfilePayload,
    private val colorMap: Map<String, Any>,
    private val sizeSpec: Outfit,
    private val flags: Set<String>,
    private val enabled: Boolean,
    private val onSelect: (String) -> Unit,
    private val items: List<Any>,
    private val count: Int,
    private val onItemClick: (String) -> Unit,
    private val titleState: MutableState<String>,
    private val stateA: MutableIntState,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableIntState,
    private val stateD: MutableState<Any?>,
    private val stateE: MutableState<Any?>,
    private val stateF: MutableState<Any?>,
    private val stateG: MutableState<Any?>,
    private val stateH: MutableState<Any?>,
    private val stateI: MutableState<Any?>,
    private val stateJ: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val p = pageState.value ?: return
        val title = titleState.value
        val index = stateA.intValue
        // The two preview actions differ only by their final 0 or 1, and because remember has no
        // keys here they are built once and kept across recompositions.
        val previewAction = remember { OutfitPreviewAction(stateB, stateC, pageState, stateD, titleState, stateA, stateE, 0) }
        val previewAltAction = remember { OutfitPreviewAction(stateB, stateC, pageState, stateD, titleState, stateA, stateE, 1) }
        // Keyed on p and onSelect, so a new item or callback builds a fresh action instead of
        // reusing one that holds stale values.
        val selectAction = remember(p, onSelect) { ItemSelectAction(p, onSelect, stateF) }
        val clickAction = remember(items, count, onItemClick) { ItemClickHandler(items, count, onItemClick, stateG, stateH) }
        val confirmAction = remember(p) { ItemConfirmAction(p, stateE, stateD, stateB, stateC, stateF, stateH, stateI, stateJ) }
        val resetAction = remember { PreviewResetAction(stateE, stateD, stateB, stateC, stateF, stateH) }
        outfitScreenPreview(
            p, title, index, gameState, colorMap, sizeSpec, flags, enabled,
            previewAction, previewAltAction, selectAction, clickAction, confirmAction, resetAction,
        )
    }
}
