/*
 * Renders a splash character from avatar sprites once and caches the PNG bytes in a file under
 * filesDir. prewarmAll does nothing when that file exists, otherwise fetches stand1 and walk1
 * sprites and writes the rendered image; clear deletes the file so the next prewarm renders again.
 */
package app.core

import android.content.Context
import app.tiles.TileRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * スプラッシュ画面用キャラのスプライトを事前描画し、ファイルキャッシュに保存する。
 */
class SplashCharacterLoader(
    context: Context,
    val renderer: TileRenderer,
) {
    val splashCharacterFile = File(context.filesDir, "splash_character")

    /** Drops the cached splash character, so the next account renders its own. */
    fun clear() {
        splashCharacterFile.delete()
    }

    /**
     * Shared by loadSplashCharacter and prewarmAll but not clear, so a second concurrent prewarm
     * waits and then finds the file the first one wrote instead of rendering twice.
     */
    val lock = Mutex()

    suspend fun loadSplashCharacter() {
        lock.withLock {
            withContext(Dispatchers.IO) {
                splashCharacterFile.exists()
            }
        }
    }

    /**
     * 指定アバターの stand1 / walk1 スプライトを取得し、スプラッシュ画面用キャラを描画してキャッシュする。
     * キャッシュ済みの場合は何もしない。
     */
    suspend fun prewarmAll(rows: List<AvatarAssetSeparateRow>) {
        if (rows.isEmpty()) return
        lock.withLock {
            val saved = withContext(Dispatchers.IO) {
                // An error while checking counts as not cached, so rendering is attempted.
                runCatching { splashCharacterFile.exists() }.getOrElse { false }
            }
            if (saved) return

            val spriteFetchers = listOf(
                renderer.fetchSprites(rows.map { it.assetId }, "stand1"),
                renderer.fetchSprites(rows.map { it.assetId }, "walk1"),
            )

            val avatarSprites = listOf("stand1", "walk1").zip(spriteFetchers).associate { (spriteId, sprites) ->
                spriteId to sprites
            }

            // スプライトが揃っている場合のみ描画を実行
            if (avatarSprites.values.any { it.isNullOrEmpty() }) return

            withContext(Dispatchers.IO) {
                runCatching {
                    // Only the first row's asset id is passed as the avatar; a failed render or
                    // write is swallowed, leaving no file so a later call tries again.
                    val png = renderer.renderPoses(rows.first().assetId, avatarSprites)
                    splashCharacterFile.writeBytes(png)
                }
            }
        }
    }
}
