/*
 * Draws the buddy character for one motion frame inside a column. It checks whether the travel
 * scene state or the rim light has changed, and skips when neither has. Otherwise it builds a
 * full-size graphics-layer modifier driven by a remembered FlipLayerBlock. It then passes the
 * fixed items, the current stance, a placement, the rim light and a walk-dependent scale to
 * BuddyRenderer.render with local-only sync.
 */
package app.ui2

import app.closures.Composer
import app.closures.ComposerCompanion
import app.graphics.Easing
import app.scene.BitmapRimLight
import app.scene.BuddyRenderer
import app.scene.CharacterPlacement
import app.scene.SyncMode
import app.scene.TravelSceneState
import layout.ColumnScope
import layout.SizeModifiers
import app.closures.shouldExecute

class MotionRimLightContent(val items: ArrayList<Any>, val state: OnboardingBeat) : Function5<ColumnScope, TravelSceneState, BitmapRimLight, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, motion: TravelSceneState, characterRimLight: BitmapRimLight, composer: Composer, changed: Int) {
        // The action is read from the shared OnboardingBeat on every invocation, so stance and
        // walk scaling follow its current value rather than the value at construction.
        val action = this.state.action
        // When bits 16 and 32 of changed are both clear, the composer is asked about motion: for
        // example, changed=0 with a changed motion gives dirty=32, and with an unchanged motion
        // gives dirty=16.
        var `$dirty` = if (changed and 48 == 0) {
            (if (composer.changed(motion)) 32 else 16) or changed
        } else {
            changed
        }
        if (changed and 384 == 0) {
            if (composer.changed(characterRimLight)) {
                `$dirty` = `$dirty` or 256
            } else {
                `$dirty` = `$dirty` or 128
            }
        }
        // The second argument is false only when bits 16, 128 and 1024 are all set. For example,
        // dirty=160 masks to 128, which differs from 1168, so it is true.
        if (composer.shouldExecute(`$dirty` and 1, (`$dirty` and 1169) != 1168)) {
            val fillMaxSize = SizeModifiers.fillMaxSize
            // The block is rebuilt only when motion was flagged as changed or nothing has been
            // remembered yet. Otherwise an old block tied to a previous motion is reused.
            val motionChanged = (`$dirty` and 112) == 32
            var offsetBlock = composer.rememberedValue()
            if (motionChanged || offsetBlock === ComposerCompanion.Empty) {
                offsetBlock = FlipLayerBlock(motion, 2)
                composer.updateRememberedValue(offsetBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = Easing.graphicsLayer(fillMaxSize, offsetBlock as Function1<Any?, Unit>)
            val stanceId = action.stanceId
            val stanceDuration = BuddyRenderer.stanceDuration(stanceId)
            val characterPlacement = CharacterPlacement(0.0F, motion.offsetAt(0.0F), 0.0F, 0.0F, 13)
            // Only WALK takes the live walk scale; every other action renders at 1.0.
            val characterScale = if (action == ImmutableSubList.WALK) motion.walkScale.current() else 1.0F
            val syncMode = SyncMode.LOCAL_ONLY
            BuddyRenderer.render(
                this.items,
                modifier,
                false,
                stanceId,
                stanceDuration,
                false,
                false,
                null,
                characterRimLight,
                null,
                characterPlacement,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                0.0F,
                characterScale,
                syncMode,
                null,
                composer,
                `$dirty` shl 18 and 0xe000000,
                0,
                384,
                10484452
            )
        } else {
            // This branch runs when shouldExecute declines, so nothing is drawn and BuddyRenderer
            // is not called.
            composer.skipToGroupEnd()
        }
    }
}
