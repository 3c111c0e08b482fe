package leaderboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.core.SceneDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

// The images of the ranking scenes: the scene art shipped in the app's assets and the portraits
// and character sheets fetched from the leaderboard image host.

/** A fetched image may be at most 2 MiB. */
private const val MAX_IMAGE_BYTES = 2 * 1024 * 1024

/** A walking sheet holds this many frames side by side. */
private const val NPC_FRAMES = 4

/**
 * Fetches one image with the leaderboard's HTTP client (redirects are not followed). Anything but
 * a 200 with a decodable image of at most [MAX_IMAGE_BYTES] gives null. Blocking: call it off the
 * main thread.
 */
fun loadLeaderboardBitmap(url: String): Bitmap? = runCatching {
    val request = Request.Builder().url(url).header("Accept", "image/png").build()
    NetworkConfig.httpClient.newCall(request).execute().use { response ->
        if (response.code != 200) return null
        val bytes = response.body.byteStream().readBytesLimited(MAX_IMAGE_BYTES)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}.getOrNull()

/** The entry's portrait, when its URL is one the leaderboard host serves. */
suspend fun loadPortraitBitmap(entry: RankingEntry): Bitmap? {
    val url = validateImageUrl(entry.portraitURL, false) ?: return null
    return withContext(Dispatchers.IO) { loadLeaderboardBitmap(url) }
}

/**
 * Cuts a character sheet into its frames. A walking sheet ([showOutfit] false) holds
 * [NPC_FRAMES] frames side by side; the outfit sheet of the home card is one still pose.
 */
fun splitNpcFrames(sheet: Bitmap, showOutfit: Boolean): List<Bitmap> {
    if (showOutfit) return listOf(sheet)
    val frameWidth = sheet.width / NPC_FRAMES
    return List(NPC_FRAMES) { index -> Bitmap.createBitmap(sheet, index * frameWidth, 0, frameWidth, sheet.height) }
}

/** The frames of a ranking entry's sheet as ImageBitmaps, empty when the asset is missing or invalid. */
suspend fun loadSceneImage(asset: RankingAsset?, showOutfit: Boolean): List<ImageBitmap> =
    loadNpcBitmap(asset, showOutfit).map { it.asImageBitmap() }

/**
 * Composes a board's scene from its assets: the backdrop cut to the card's shape (2.5:1 on the
 * home card, 1.875:1 in the rankings), the ground tiled along the bottom, the first props standing
 * on it from the left edge and the others from the right. Null when the backdrop can't be read.
 */
suspend fun loadSceneBitmap(context: Context, scene: SceneDefinition, showOutfit: Boolean): Bitmap? =
    withContext(Dispatchers.IO) {
        val backdrop = decodeAsset(context, scene.assetPath) ?: return@withContext null
        val aspect = if (showOutfit) 2.5f else 1.875f
        val width = minOf(backdrop.width, (backdrop.height * aspect).toInt())
        val height = (width / aspect).toInt()
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // The centre of the backdrop is kept.
        val left = (backdrop.width - width) / 2
        val top = (backdrop.height - height) / 2
        canvas.drawBitmap(backdrop, Rect(left, top, left + width, top + height), Rect(0, 0, width, height), null)
        val ground = scene.groundAssetPath?.let { decodeAsset(context, it) }
        var groundTop = height
        if (ground != null && ground.width > 0) {
            groundTop = height - ground.height
            var x = 0
            while (x < width) {
                canvas.drawBitmap(ground, x.toFloat(), groundTop.toFloat(), null)
                x += ground.width
            }
        }
        var fromLeft = 0
        for (prop in scene.treeAssetPaths.mapNotNull { decodeAsset(context, it) }) {
            canvas.drawBitmap(prop, fromLeft.toFloat(), (groundTop - prop.height).toFloat(), null)
            fromLeft += prop.width
        }
        var fromRight = width
        for (prop in scene.objectAssetPaths.mapNotNull { decodeAsset(context, it) }) {
            fromRight -= prop.width
            canvas.drawBitmap(prop, fromRight.toFloat(), (groundTop - prop.height).toFloat(), null)
        }
        output
    }

private fun decodeAsset(context: Context, path: String): Bitmap? =
    runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()
