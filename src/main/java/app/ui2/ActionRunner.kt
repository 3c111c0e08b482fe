package app.ui2

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import app.core.BattleSpriteSheet
import app.core.GeneratedBattleCreature
import app.core.loadBattleSprite

/**
 * Loads one sprite sheet of a battle through the helper's sprite loader. A creature's sheet is
 * the clip its actionClips name for the action, fetched and cut into frames (without a clip, the
 * battle character endpoint draws it by its key); the player's sheet (a list of item ids) is drawn
 * by the battle character endpoint for those items. A failed load gives null,
 * and the battle falls back as its loader describes.
 */
class ActionRunner(
    private val helper: HelperController,
    private val source: Any,
    private val action: SpriteAction,
) {
    /** The action's key: its name without the prefix, ACTION_ATTACK reads "attack" (walking reads "walk"). */
    private val key: String
        get() = if (action.name == "ACTION_WALKING") "walk" else action.name.removePrefix("ACTION_").lowercase()

    suspend fun run(): BattleSpriteSheet? = when (source) {
        is GeneratedBattleCreature -> {
            val clip = source.actionClips[key]
            // A creature without a generated clip is drawn by the battle character endpoint under its key.
            val response = if (clip != null) helper.client.fetchResource(clip) else null
            if (clip == null) loadBattleSprite(listOf(source.key), key, false, helper.client)
            else if (response != null) helper.client.decodeFrames(response) else null
        }
        is List<*> -> loadBattleSprite(source.map { it.toString() }, key, false, helper.client)
        else -> null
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
