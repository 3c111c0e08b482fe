/*
 * Composes a scene box from up to four layers, in this order. First comes the environment overlay,
 * or a plain scaffold showing label when environment is null. Then come an optional subtitle and
 * the caller's sceneActions. Last, when showDetails is set, comes the buddy stance renderer.
 * Callbacks that change state are wrapped in remembered StateAction or StateUpdate objects, which
 * are built again only when their state object changes. Each optional part that is absent still
 * opens and closes an empty replace group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.core.CharacterAttachment
import app.core.SceneDefinition
import app.scene.BuddyRenderer
import app.scene.GachaScaffold
import app.scene.SceneOverlay
import app.scene.SlotPicker
import app.scene.TravelSceneState
import app.widgets.StateUpdate

class SceneEnvironmentContent(
    val environment: SceneDefinition?,
    val label: String,
    val showTitle: Boolean,
    val compact: Boolean,
    val stage: TravelSceneState,
    val onAction: GachaScaffold,
    val environmentState: MutableState<*>,
    val onDismiss: () -> Unit,
    val subtitle: String?,
    val sceneActions: (BoxScope, TravelSceneState, Composer, Int) -> Unit,
    val showDetails: Boolean,
    val detailTitle: String?,
    val onDetail: MutableState<*>,
    val mode: String,
    val items: List<*>,
    val timeoutMillis: Long,
    val onSelect: GachaScaffold,
    val selectedSlot: SlotPicker,
    val showBadge: Boolean,
    val enabled: Boolean,
    val maxCount: Int?,
    val scale: Float,
    val layoutInfo: CharacterAttachment
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        var realChanged = p3
        // Missing scope change bits are filled in by asking the composer: 0b0100 when changed,
        // 0b0010 when not.
        if ((p3 and 0b0110) == 0) {
            realChanged = realChanged or if (p2.changed(p1)) 0b0100 else 0b0010
        }

        if (p2.shouldExecute((realChanged and 0x13) != 18, realChanged and 1)) {
            val currentEnvironment = environment
            val currentShowTitle = showTitle
            val currentCompact = compact
            val currentStage = stage
            // Without an environment, neither onAction nor onDismiss is used; only label is shown.
            if (currentEnvironment == null) {
                p2.startReplaceGroup(556332046)
                SceneOverlay.drawScaffold(label, s1.y1_2.c, null, p2, 0b0011_0000, 0b0100)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(556461347)
                val currentState = environmentState
                val changedInstance0 = p2.changed(currentState)
                var stateAction = p2.rememberedValue()
                // The action is rebuilt on first composition or when environmentState is a
                // different object.
                if (changedInstance0 || stateAction === Composer.Empty) {
                    stateAction = StateAction(currentState, 26)
                    p2.updateRememberedValue(stateAction)
                }
                // The overlay gets the remembered action as its no-argument callback, passes
                // onDismiss through unchanged, and gets false for the flag after onAction.
                SceneOverlay.render(
                    currentEnvironment,
                    currentShowTitle,
                    currentCompact,
                    currentStage,
                    s1.y1_2.c,
                    onAction,
                    false,
                    stateAction as () -> Unit,
                    onDismiss,
                    p2,
                    0b0110_0000_0000_1000,
                    0b0100_0000
                )
                p2.endReplaceGroup()
            }

            val currentSubtitle = subtitle
            // A null subtitle draws nothing but still opens an empty group with its own key.
            if (currentSubtitle == null) {
                p2.startReplaceGroup(556987757)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(556987758)
                StageComponents.drawSubtitle(currentSubtitle, s1.y1_2.c, p2, 0b0011_0000)
                p2.endReplaceGroup()
            }

            // sceneActions is always called, between the subtitle and the details. It receives the
            // scope's change bits, so it can skip when the scope is unchanged.
            sceneActions(p1, currentStage, p2, realChanged and 0b1110)

            if (showDetails) {
                p2.startReplaceGroup(557224474)
                val onClick: ((Any?) -> Unit)?
                if (detailTitle == null) {
                    p2.startReplaceGroup(557667587)
                    p2.endReplaceGroup()
                    onClick = null
                } else {
                    p2.startReplaceGroup(557681507)
                    val currentOnDetail = onDetail
                    val changedInstance0 = p2.changed(currentOnDetail)
                    var itVar1 = p2.rememberedValue()
                    // The StateUpdate wrapper is recreated only when a different onDetail object
                    // arrives.
                    if (changedInstance0 || itVar1 === Composer.Empty) {
                        itVar1 = StateUpdate(currentOnDetail, 25)
                        p2.updateRememberedValue(itVar1)
                    }
                    onClick = itVar1 as (Any?) -> Unit
                    p2.endReplaceGroup()
                }
                val currentMode = mode
                // Walking characters move at the stage's walk speed, a bit faster in compact mode.
                val height = when {
                    // Only "walk1" uses the walk speed; for example, a speed of 0.8 in compact
                    // mode gives 1.08, and every other mode gets 1f.
                    currentMode == "walk1" -> currentStage.walkScale.current() * when {
                        currentCompact -> 1.35f
                        else -> 1f
                    }
                    else -> 1f
                }
                // compact is passed twice and showTitle once. height carries the walk factor
                // computed above, and the remaining null and false arguments are fixed.
                BuddyRenderer.renderStance(
                    items,
                    s1.y1_2.c,
                    false,
                    currentMode,
                    timeoutMillis,
                    false,
                    false,
                    null,
                    onSelect,
                    null,
                    selectedSlot,
                    onClick,
                    false,
                    showBadge,
                    currentCompact,
                    enabled,
                    currentCompact,
                    currentShowTitle,
                    maxCount,
                    scale,
                    height,
                    null,
                    layoutInfo,
                    p2,
                    0b0011_0000,
                    0,
                    0,
                    4205284
                )
                p2.endReplaceGroup()
            } else {
                // With showDetails false, nothing from items, onSelect or selectedSlot is used.
                p2.startReplaceGroup(558608872)
                p2.endReplaceGroup()
            }
        } else {
            // Skipping keeps every layer from the previous composition.
            p2.skipToGroupEnd()
        }
    }
}
