/*
 * Suspend helpers that fetch an update notice, a battle sprite sheet, scene tiles and a palette,
 * writing results into caller-supplied state or returning them. Blocking loads run on the IO
 * dispatcher, and sprite sheets are looked up in the loader's bitmap cache before an atlas is
 * requested.
 */
package app.core

import androidx.compose.ui.graphics.ImageBitmap
import android.content.Context
import app.backhandler.ActionDispatcher
import app.buddy.ActiveFocus
import app.buddy.extractPalette
import app.camera.loadTiles
import app.closures.MutableState
import app.closures.MutableState2
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the release and a message built from it, and checking is reset in finally on success,
 * failure and cancellation alike.
 */
internal suspend fun checkForUpdates(
    en: Boolean,
    release: MutableState2<AndroidRelease?>,
    message: MutableState2<String?>,
    checking: MutableState2<Boolean>,
) {
    try {
        release.value = UpdateFeedChecker.fetchLatestUpdate(134)
        val latestRelease = release.value
        message.value = if (latestRelease != null) {
            // Falls back to the Chinese notes when the requested language is missing
            val localized = latestRelease.items[if (en) "en" else "zh"] ?: latestRelease.items["zh"].orEmpty()
            "v${latestRelease.version}\n\n${localized.joinToString("\n")}"
        } else if (en) "You're up to date." else "当前已是最新版本。"
    } catch (throwable: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of showing the failure message.
        throw throwable
    } catch (_: Exception) {
        release.value = null
        message.value = if (en) {
            "Couldn't check for updates. Check your connection and try again."
        } else {
            "检查失败，请检查网络后重试。"
        }
    } finally {
        checking.value = false
    }
}

internal suspend fun loadBattleSprite(
    heroIds: List<String>,
    action: String,
    backpack: Boolean,
    loader: SpriteLoader,
): BattleSpriteSheet? {
    // Having no heroes or a blank action gives null without touching the cache or the network.
    if (heroIds.isEmpty() || action.isBlank()) return null
    // Example: heroes a and b, action run, no backpack give the key
    // character:a;b:run:backpack=false. The endpoint leaves out the backpack flag, which reaches
    // only the recovery dispatcher.
    val cacheKey = "character:${heroIds.joinToString(";")}:$action:backpack=$backpack"
    (loader.bitmapCache.get(cacheKey) as BattleSpriteSheet?)?.let { return it }
    val endpoint = "/api/battle/character/${heroIds.joinToString(";")}/$action"
    val response = loader.requestAtlas(
        endpoint = endpoint,
        recoverMissingSprite = ActionDispatcher(loader, heroIds, backpack),
    ) ?: return null
    // Only a decoded sheet is cached, so a failed request or decode is tried again on the next
    // call.
    return loader.decodeFrames(response)?.also { loader.bitmapCache.put(cacheKey, it) }
}

internal suspend fun loadSceneTiles(
    isAlive: Boolean,
    context: Context,
    scene: SceneDefinition,
    tiles: MutableState<Map<String, ImageBitmap>>,
) {
    // When not alive, nothing loads and tiles keep their previous value.
    if (!isAlive) return
    tiles.value = withContext(Dispatchers.IO) {
        loadTiles(context, scene)
    }
}

internal suspend fun loadPalette(
    application: DazepixelApplication,
    focus: ActiveFocus,
    isAlive: Boolean,
    palette: MutableState<ExtractedPalette?>,
) {
    palette.value = withContext(Dispatchers.IO) {
        extractPalette(application, focus, isAlive)
    }
}
