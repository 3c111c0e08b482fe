/*
 * Chooses between two renderings of the walking character: the worn outfit built from the item
 * list, or the base frames in the "walk1" stance lit by the rim-light bitmap. Both branches fill
 * the available size and draw from the same travel scene state. Both also use the same stance
 * duration, the scroll offset computed at 0f and the same bob offset, so switching branches keeps
 * the timing and position unchanged. The expanded flag and the item list are Compose states, so
 * reading them during composition recomposes this content whenever either one changes.
 */
package app.ui2

import app.scene.BitmapRimLight
import app.scene.BuddyRenderer
import app.scene.CharacterPlacement
import app.scene.TravelSceneState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Walking avatar content:
 *   • When the panel is expanded AND there are worn items, render the
 *     worn outfit from those items.
 *   • Otherwise, render the base [frames] in the "walk1" stance with
 *     the character rim light.
 */
class AvatarWalkContent(
    private val frames: List<Any>,
    private val expandedState: MutableState<Boolean>,
    private val itemsState: MutableState<List<Any>>,
) {
    @Composable fun invoke(scope: ColumnScope, motion: TravelSceneState, characterRimLight: BitmapRimLight) {
        // Reading floatValue inside composition in either branch ties this composable to every bob
        // change of the shared motion state.
        val bobOffset = motion.bobOffset
        // Both conditions must hold: an expanded panel with an empty list still falls back to the
        // base frames.
        if (expandedState.value && itemsState.value.isNotEmpty()) {
            // remember(motion) keeps the layer block across recompositions and rebuilds it only
            // for a different motion object; this branch passes 0 and the base branch passes 1.
            BuddyRenderer.WearingOutfit(
                itemsState.value,
                Modifier.fillMaxSize().graphicsLayer(remember(motion) { FlipLayerBlock(motion, 0) }),
                durationMillis = BuddyRenderer.stanceDurationMs("walk1"),
                placement = CharacterPlacement(scrollOffset = motion.computeScrollOffset(0f)),
                mountBobOffset = bobOffset.floatValue,
            )
        } else {
            // Only this branch supplies the rim-light bitmap, and it asks for the full body rather
            // than the backdrop alone.
            BuddyRenderer.renderStance(
                frames,
                Modifier.fillMaxSize().graphicsLayer(remember(motion) { FlipLayerBlock(motion, 1) }),
                stance = "walk1",
                durationMillis = BuddyRenderer.stanceDurationMs("walk1"),
                renderBodyBackdropOnly = false,
                layerBitmap = characterRimLight,
                placement = CharacterPlacement(scrollOffset = motion.computeScrollOffset(0f)),
                mountBobOffset = bobOffset.floatValue,
            )
        }
    }
}
