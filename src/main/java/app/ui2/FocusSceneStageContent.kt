/*
 * Lays out the focus scene stage as a fixed sequence of children in one content scope. In order,
 * these are: a green-wind sprite, the step indicator, a quest-clear sprite at the stage level, an
 * optional counter overlay, the item strip, the coin-event bubble, the boost intro at its current
 * step, and the stage footer. Every child receives the scope's change bits. The stage level and
 * summary come from the same stageProgress read.
 */
package app.ui2

import app.buddy.FocusCoinEvent
import app.focus.FocusHelper
import layout.ContentScope
import runtime.ComposerCore
import runtime.IntValue
import app.closures.end
import app.closures.shouldExecute
import runtime.readInt

class FocusSceneStageContent(
    val primaryVisible: Boolean,
    val progressStep: Int,
    val stageProgress: StageProgress,
    val showCounter: Boolean,
    val items: List<*>,
    val coinEvent: FocusCoinEvent,
    val boostIntro: MembershipBoostIntroState,
    val counter: IntValue,
) : Function3<ContentScope, ComposerCore, Int, Unit> {
    override fun invoke(scope: ContentScope, composer: ComposerCore, changed: Int) {
        var mask = changed
        // If the caller left bits 0x6 clear, the scope's change state is filled in here: 4 when
        // the composer reports that the scope changed, 2 when it did not.
        if (mask and 6 == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute(mask and 1, mask and 0x13 != 18)) {
            // Only the scope bits 0xe are forwarded. The first sprite ORs in 0x36180 and the boost
            // intro ORs in 0x40.
            val scopeMask = mask and 0xe
            FocusScreenKt.petSpriteImage(
                scope,
                FocusHelper.greenWindAsset,
                1,
                primaryVisible,
                true,
                1.25f,
                composer,
                scopeMask or 0x36180,
                0
            )
            FocusScreenKt.stepIndicator(scope, progressStep, composer, scopeMask)
            val stage = stageProgress
            val level = stage.level
            FocusScreenKt.petSpriteImage(
                scope,
                FocusHelper.questClearAsset,
                level,
                false,
                false,
                0.0f,
                composer,
                scopeMask,
                28
            )
            // The counter value is read only when showCounter is true. Both branches open a keyed
            // replace group, so the end call after them always has a group to close.
            if (showCounter) {
                composer.startReplaceGroup(-731669642)
                FocusScreenKt.counterOverlay(scope, counter.readInt(), composer, scopeMask)
            } else {
                composer.startReplaceGroup(-1206890707)
            }
            composer.end(false)
            FocusScreenKt.itemStrip(scope, items, composer, scopeMask)
            FocusScreenKt.coinEventBubble(scope, coinEvent, composer, scopeMask)
            BlurStyles.boostIntro(scope, boostIntro.currentStep(), composer, scopeMask or 0x40)
            FocusScreenKt.stageFooter(scope, stage.summary, composer, scopeMask)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
