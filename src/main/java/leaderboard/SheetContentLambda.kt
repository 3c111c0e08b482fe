/*
 * Renders one of two Compose sheet bodies, chosen by variant, and unpacks the argument and the
 * three captured values through unchecked casts whose types depend on the variant. Variant 0 lays
 * out a drag handle, a title bar with a localized title and back label, an outfit preview, and a
 * notice when the entry has no equipment styles. The other variant places the buddy at the bottom
 * center of the BoxScope. It plays the captured frames when animation is on and frames exist, and
 * otherwise draws a still stance. A null argument selects stand1; any non-null value selects
 * walk1.
 */
package leaderboard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.InventoryItem
import app.localization.Localizer
import app.scene.BuddyRenderer
import app.scene.PixelTitleBar
import app.scene.SheetDragHandle
import app.ui2.OutfitScreenPreview

// Variant 0 is the equipment sheet content; the other variant draws the buddy sprite.
class SheetContentLambda(
    private val variant: Int,
    private val captured: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
) {
    @Composable
    operator fun invoke(scope: BoxScope, argument: Any?) {
        when (variant) {
            0 -> {
                // For variant 0, the argument must be the drag handle's Modifier, captured the
                // entry, captured2 the back callback and captured3 the item list. A wrong type
                // throws ClassCastException.
                val drag = argument as Modifier
                val entry = (captured as RankingEntry)
                val onBack = (captured2 as () -> Unit)
                val items = (captured3 as List<InventoryItem>)
                Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
                    SheetDragHandle(modifier = drag)
                    PixelTitleBar(
                        title = "${entry.name} · ${if (Localizer.isTranslationActive()) "Equipment" else "装备"}",
                        leading = if (Localizer.isTranslationActive()) "Back" else "返回",
                        onBack = onBack
                    )
                    OutfitScreenPreview(items = items) { RankingEquipmentDetails(entry) }
                    // The notice appears only when equipmentStyles is null; any non-null value
                    // hides it.
                    if (entry.equipmentStyles == null) {
                        LabelText(
                            if (Localizer.isTranslationActive()) "Equipment details are unavailable" else "装备信息暂不可用"
                        )
                    }
                }
            }
            else -> {
                val stance = argument as String?
                val levelStyle = (captured as List<String>)
                val _isAnimated = (captured2 as MutableState<Boolean>)
                val _currentFrames = (captured3 as MutableState<List<String>>)
                // Frames are used only when the flag is set and the frame list is non-empty. An
                // empty list falls back to the still stance even while animation is on.
                if (_isAnimated.value && _currentFrames.value.isNotEmpty()) {
                    BuddyRenderer.renderFrames(
                        framePaths = _currentFrames.value,
                        modifier = with(scope) {
                            Modifier.align(Alignment.BottomCenter)
                                .padding(bottom = 28.dp)
                                .size(width = 142.dp, height = 208.dp)
                        },
                        timing = BuddyRenderer.actionTiming(if (stance == null) "stand1" else "walk1")
                    )
                } else {
                    BuddyRenderer.renderStance(
                        levelStyle = levelStyle,
                        modifier = with(scope) {
                            Modifier.align(Alignment.BottomCenter)
                                .padding(bottom = 28.dp)
                                .size(width = 142.dp, height = 208.dp)
                        },
                        stance = if (stance == null) "stand1" else "walk1",
                        timing = BuddyRenderer.actionTiming(if (stance == null) "stand1" else "walk1"),
                        flipped = false
                    )
                }
            }
        }
    }
}
