package app.ui2

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import app.core.BattleSpriteSheet
import app.core.GeneratedBattleCreature

/**
 * Loads one sprite sheet of a battle: for a creature, the clip its actionClips name for [action],
 * fetched through the helper's sprite loader and cut into frames. A source with no clip for the
 * action (a missing key, a null clip, or the player's item list, which has no clip map) gives null,
 * and the battle falls back as its loader describes.
 */
class ActionRunner(
    private val helper: HelperController,
    private val source: Any,
    private val action: SpriteAction,
) {
    suspend fun run(): BattleSpriteSheet? {
        val creature = source as? GeneratedBattleCreature ?: return null
        // The clip keys are the action names without their prefix: ACTION_ATTACK reads "attack".
        val clip = creature.actionClips[action.name.removePrefix("ACTION_").lowercase()] ?: return null
        val response = helper.client.fetchResource(clip) ?: return null
        return helper.client.decodeFrames(response)
    }
}

/**
 * Disposal of the effects that let a screen rotate (kinds 0 and 1): the activity is put back to
 * portrait when the screen leaves.
 */
class ActivityEffectResult(
    @JvmField val activity: Activity?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/** The focus modes under the name the widget job uses (its STANDARD is the plain focus mode). */
typealias FocusMode = app.model.FocusMode

/** The screens' transition easing, under the name the collection transitions use. */
typealias AppMotion = PixelMotion
