/*
 * Loads character sprite sheets from a backend and turns them into bitmaps. Every relative request
 * goes through requestAtlas. It tries the host that ensureHost resolves from the config, then the
 * default host, and keeps the config that fetchConfig loads after its first success. A downloaded
 * sheet is either taken as a finished 4x4 grid or cut apart by the stance metadata in a header and
 * redrawn into a 4x4 grid of mirrored cells. Finished grids can be saved as PNG files under the
 * cache directory and read back, and the in-memory caches and locks are exposed as fields for
 * callers.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import app.callbacks.ParamsSetup
import app.camera.SuspendTask
import app.camera.zoom.ZoomSessionHandler
import app.engine.EngineFactory
import app.http.RequestMethod
import app.http.StatusCode
import app.lifecycle.HttpClientBuilder
import app.request.RequestBuilder
import app.request.url
import app.response.ServerResponse
import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tf_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.zd_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.io.File
import app.http.GET

class CharacterRepository {
    /**
     * One shared HTTP client, built once per repository and used by every request this class
     * sends.
     */
    val httpClient = run {
        val tuple = HttpClientBuilder.createClient(
            EngineFactory,
            ClientSetup(3)
        )
        tuple
    }
    /**
     * Cache capacities are given in bytes (24, 4 and 32 MiB), and each cache gets its own second
     * constructor argument.
     */
    val bitmapCache = BitmapCache(
        24 * 1024 * 1024,
        0
    )
    val atlasCache = BitmapCache(
        4 * 1024 * 1024,
        2
    )
    val frameCache = BitmapCache(
        32 * 1024 * 1024,
        1
    )

    /**
     * Set once by ensureHost; stays null when the config could not be fetched or has no host.
     */
    @Volatile
    var host: String? = null
    /**
     * Volatile so the unlocked first check in ensureHost sees a value written inside readyGate.
     */
    @Volatile
    var initialized = false
    val readyGate = Mutex()
    /**
     * Guards config, so concurrent callers wait for one fetch instead of each starting their own.
     */
    val configGate = Mutex()
    var config: AppConfig? = null

    /**
     * Exposed through mutex; no method in this class locks it itself.
     */
    val atlasGate = Mutex()
    /**
     * Turns the atlas header JSON into stance metadata keyed by stance name; a null header,
     * malformed JSON or a map with no valid entry all give null.
     */
    private fun parseAtlas(json: String?): Map<String, AtlasStanceMeta>? = try {
        if (json == null) {
            null
        } else {
            val root = JSONObject(json)
            val parsed = buildMap<String, AtlasStanceMeta> {
                val keys = root.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val entry = root.optJSONObject(key) ?: continue
                    val y = entry.optInt("y", -1)
                    val width = entry.optInt("w", 0)
                    val height = entry.optInt("h", 0)
                    val frames = entry.optInt("frames", 0)
                    // Drops entries whose frames would not tile evenly, e.g. w=130 with frames=4
                    // is skipped, while w=128 with frames=4 gives 32-pixel frames.
                    if (y < 0 || width <= 0 || height <= 0 || frames <= 0 || width % frames != 0) {
                        continue
                    }
                    put(key, AtlasStanceMeta(y, width, height, frames))
                }
            }
            parsed.takeIf { it.isNotEmpty() }
        }
    } catch (_: Throwable) {
        null
    }

    /**
     * Returns the hosts to try, in order: the configured host first, then the default one, with
     * unresolved entries dropped.
     */
    suspend fun ensureHost(): List<String> {
        // Double-checked locking: the cheap volatile check avoids the lock after the first call,
        // and the second check stops a waiting caller from fetching again.
        if (!initialized) {
            readyGate.withLock {
                if (!initialized) {
                    host = fetchConfig()?.let { item ->
                        val host = item.host
                        host?.let { tf_2.a(it) }
                    }
                    // Set even when the fetch failed, so the host lookup runs once per repository
                    // and later calls use only the default host.
                    initialized = true
                }
            }
        }
        val candidates = listOf(
            tf_2.a(host),
            tf_2.a(serverUrl("https://backend.example"))
        )
        val filtered = candidates.filterNotNull()
        return filtered
    }

    // Tries each known host in turn and returns the first response with an OK status.
    suspend fun requestAtlas(path: String, configure: (RequestBuilder) -> Unit): ServerResponse? {
        var result: ServerResponse? = null
        for (hostUrl in ensureHost()) {
            val attempt = try {
                val requestResult = run {
                    val builder = RequestBuilder()
                    builder.url(hostUrl + path)
                    // configure runs before the method is set, so whatever it sets on the builder,
                    // the request is always sent as GET.
                    configure(builder)
                    builder.method = RequestMethod.GET
                    ZoomSessionHandler(builder, httpClient).invokeWithRetry()
                }
                requestResult
            } catch (_: Throwable) {
                null
            }
            // A thrown error and a non-OK status are treated alike: the loop moves to the next
            // host, and null is returned when none answers OK.
            if (attempt != null && attempt.status == StatusCode.OK) {
                result = attempt
                break
            }
        }
        return result
    }

    /**
     * Runs the creature task on the IO dispatcher and returns whatever it produces.
     */
    suspend fun runRequestAsync(creature: GeneratedBattleCreature, color: String): Any? =
        withContext(Dispatchers.IO, SuspendTask(creature, color, this@CharacterRepository, null, 20))

    /**
     * Builds a frame strip description from the image body and optional headers, falling back to
     * one frame spanning the whole image.
     */
    suspend fun decodeFrames(response: ServerResponse): BattleSpriteSheet? {
        val responseBytes = ke_2.a(response)
        val sheet = BitmapFactory.decodeByteArray(responseBytes, 0, responseBytes.size) ?: return null
        // Frame counts below 1 become 1, so the division below never divides by zero.
        val frames = response.headers.get("x-dazewz-frames")?.toIntOrNull()?.let { it.coerceAtLeast(1) } ?: 1
        val cellWidth = response.headers.get("x-dazewz-cell-w")?.toIntOrNull()?.takeIf { it > 0 }
            ?: (sheet.width / frames).coerceAtLeast(1)
        val cellHeight = response.headers.get("x-dazewz-cell-h")?.toIntOrNull()?.takeIf { it > 0 } ?: sheet.height

        // Rejects cells that would read past the image, e.g. a cell width of 70 with 4 frames on a
        // 256-pixel-wide sheet.
        if (cellWidth * frames > sheet.width || cellHeight > sheet.height) {
            return null
        }

        // Example with 4 frames: "10,abc,120,90,80" drops "abc", clamps 10 to 16 and gives
        // [16,120,90,80]; any other count falls back to 100 for each frame.
        val delays = response.headers.get("x-dazewz-delays")
            ?.split(',')
            ?.mapNotNull { it.toIntOrNull() }
            ?.map { it.coerceAtLeast(16) }
            ?.takeIf { it.size == frames }
            ?: List(frames) { 100 }

        return BattleSpriteSheet(sheet, frames, cellWidth, cellHeight, delays)
    }

    /**
     * Blank input gives null; absolute https URLs are fetched directly, and anything else is
     * treated as a path on the known hosts.
     */
    suspend fun fetchResource(url: String): ServerResponse? {
        val path = url.trim()
        if (path.isEmpty()) {
            return null
        }
        // Errors and non-OK statuses both end as null, matching what requestAtlas returns for the
        // relative case.
        val response = if (path.startsWith("https://", ignoreCase = true)) {
            try {
                val result = run {
                    val builder = RequestBuilder()
                    builder.url(path)
                    builder.method = RequestMethod.GET
                    ZoomSessionHandler(builder, httpClient).invokeWithRetry()
                }
                result
            } catch (_: Throwable) {
                null
            }
        } else {
            // "sprites/a.png" becomes "/sprites/a.png" before it is appended to each host.
            val normalized = if (path.startsWith('/')) path else "/$path"
            return requestAtlas(normalized, ClientSetup(5))
        }
        return response?.takeIf { it.status == StatusCode.OK }
    }

    /**
     * Empty when the config is missing or has no frame list.
     */
    suspend fun getFrameList(): List<Int> {
        val frames = fetchConfig()?.let { it.frames }
        return frames ?: emptyList()
    }

    /**
     * Non-finite or missing values fall back to 0.009, and the result is clamped into 0.0 to 1.0.
     */
    suspend fun getOutlineWidth(): Double {
        val width = fetchConfig()?.let { it.outlineWidth }?.takeIf { it.isFinite() } ?: 0.009
        return width.coerceIn(0.0, 1.0)
    }

    /**
     * Same fallback and clamping as getOutlineWidth, with 0.5 as the default.
     */
    suspend fun getAlpha(): Double {
        val alpha = fetchConfig()?.let { it.alpha }?.takeIf { it.isFinite() } ?: 0.5
        return alpha.coerceIn(0.0, 1.0)
    }

    /**
     * The lock is held for the whole fetch, which has a 5-second limit.
     */
    suspend fun fetchConfig(): AppConfig? = configGate.withLock {
        config ?: tf_2.a(serverUrl("https://backend.example"))?.let { url ->
            val timeoutResult = withTimeoutOrNull(
                5000L,
                FetchAppConfigContinuation(this@CharacterRepository, url, null)
            )
            val fetched = timeoutResult
            // Only a successful result is kept, so after a failure or timeout the next call
            // fetches again.
            if (fetched != null) {
                config = fetched
            }
            fetched
        }
    }

    suspend fun renderSheetAsync(
        frames: ArrayList<String>,
        hex: String,
        removeOutline: Boolean
    ): Any? = withContext(
        Dispatchers.IO,
        SheetRenderTask(frames, hex, removeOutline, this@CharacterRepository, null)
    )

    /**
     * Downloads the atlas for the joined slugs and returns a 4x4 grid, either as sent by the
     * server or assembled here from per-stance strips.
     */
    suspend fun loadAtlasSprite(slugs: List<String>, attachment: CharacterAttachment?): RemoteAtlas? {
        val key = slugs.joinToString(";")
        val path = "/api/character-atlas/$key"
        val response = requestAtlas(path, ParamsSetup(this, slugs, attachment, 14)) ?: return null
        val responseBytes = ke_2.a(response)
        val sheet = BitmapFactory.decodeByteArray(responseBytes, 0, responseBytes.size) ?: return null
        // A mount takes precedence over a chair when the attachment has both.
        val atlasMode = when {
            attachment?.mountId != null -> "scene4x4-mount"
            attachment?.chairId != null -> "scene4x4-chair"
            else -> null
        }
        val readyAtlas = response.headers.get("x-dazewz-ready-atlas")
        // When an attachment needs a scene atlas, only a server-made atlas of that exact mode is
        // accepted.
        if (atlasMode != null && readyAtlas != atlasMode) {
            return null
        }
        // The server already delivered a finished 4x4 sheet.
        if (readyAtlas != null) {
            val cellWidth = response.headers.get("x-dazewz-cell-w")?.toIntOrNull() ?: return null
            val cellHeight = response.headers.get("x-dazewz-cell-h")?.toIntOrNull() ?: return null
            // A ready sheet must be exactly four cells wide and four high; for 64x96 cells that is
            // 256x384.
            if (sheet.width != cellWidth * 4 || sheet.height != cellHeight * 4) {
                return null
            }
            return RemoteAtlas(ServerCharacterAtlas(sheet, cellWidth, cellHeight), true)
        }
        val atlasHeader = response.headers.get("x-dazewz-atlas")
        val atlas = parseAtlas(atlasHeader) ?: return null
        // Stand and walk strips are required, while a missing jump strip only clears the flag in
        // the result.
        val standFrames = splitFrames(atlas, sheet, "stand1") ?: return null
        val walkFrames = splitFrames(atlas, sheet, "walk1") ?: return null
        val jumpFrames = splitFrames(atlas, sheet, "jump")
        // The cell size is the largest frame over all strips: stand 40x60, walk 44x62 and jump
        // 38x58 give 44x62 cells and a 176x248 output.
        val maxWidth = listOf(
            standFrames,
            walkFrames,
            jumpFrames ?: emptyList()
        ).flatten().maxOfOrNull { it.width } ?: return null
        val maxHeight = listOf(
            standFrames,
            walkFrames,
            jumpFrames ?: emptyList()
        ).flatten().maxOfOrNull { it.height } ?: return null
        val output = Bitmap.createBitmap(maxWidth * 4, maxHeight * 4, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Smoothing and dithering are turned off so pixels are copied as they are when the frames
        // are mirrored.
        val paint = Paint(-2).apply {
            isAntiAlias = false
            isFilterBitmap = false
            isDither = false
        }
        // Row 0 gets up to three stand frames; extra frames are left out.
        standFrames.take(3).forEachIndexed { col, frame ->
            drawMirroredCell(
                maxWidth,
                maxHeight,
                canvas,
                paint,
                frame,
                0,
                col
            )
        }
        walkFrames.take(4).forEachIndexed { col, frame ->
            drawMirroredCell(
                maxWidth,
                maxHeight,
                canvas,
                paint,
                frame,
                1,
                col
            )
            // The same walk frame is drawn into rows 1 and 2, so both rows match.
            drawMirroredCell(
                maxWidth,
                maxHeight,
                canvas,
                paint,
                frame,
                2,
                col
            )
        }
        // Row 3 holds one cell, the first jump frame or, without jump frames, the first stand
        // frame.
        val jumpFront = jumpFrames?.firstOrNull() ?: standFrames.first()
        drawMirroredCell(
            maxWidth,
            maxHeight,
            canvas,
            paint,
            jumpFront,
            3,
            0
        )
        // The flag is true only when a jump strip was present in the atlas.
        return RemoteAtlas(
            ServerCharacterAtlas(output, maxWidth, maxHeight),
            jumpFrames != null
        )
    }

    /**
     * Runs the cached-load task on the IO dispatcher with the given cache key.
     */
    suspend fun generateSheet(
        context: Context,
        slugs: List<String>,
        cacheKey: String,
        attachment: CharacterAttachment?
    ): List<*> = withContext(
        Dispatchers.IO,
        CachedLoadCoroutine(slugs, this@CharacterRepository, attachment, context, cacheKey, null)
    )

    /** Character sheets by cacheKey, for the sprite sheet loads (loadCachedEntries). */
    val memoryCache = android.util.LruCache<String, ServerCharacterAtlas>(16)

    /**
     * Same cache object as memoryCache, under a second name; it holds 16 entries because no entry
     * size is overridden.
     */
    val cache: android.util.LruCache<String, ServerCharacterAtlas> get() = memoryCache

    /** Sheet loads share the atlas lock, so one remote load runs at a time. */
    val mutex: Mutex get() = atlasGate

    /**
     * Converts each item with toString before passing it on as a slug.
     */
    suspend fun fetchRemote(items: List<*>, options: CharacterAttachment?): RemoteAtlas? =
        loadAtlasSprite(items.map { it.toString() }, options)

    /** Stand images by equip id and size, kept for the life of the process. */
    val standCache = java.util.concurrent.ConcurrentHashMap<String, Bitmap>()

    // The names the resumable frames call these functions by.
    suspend fun attach(slugs: List<String>, attachment: CharacterAttachment?): RemoteAtlas? = loadAtlasSprite(slugs, attachment)

    suspend fun scan(path: String, configure: (RequestBuilder) -> Unit): ServerResponse? = requestAtlas(path, configure)

    suspend fun preload(): List<String> = ensureHost()

    suspend fun loadZone(): AppConfig? = fetchConfig()

    suspend fun resumeFrom(): List<Int> = getFrameList()

    /** Loads (and caches) the [stance] frames of the character wearing [ids]. */
    suspend fun preloadFrames(ids: List<Int>, stance: String): List<Frame> =
        fetchWithRetryCoroutine(ids.map { it.toString() }, this, stance)

    companion object {
        // Static entry point that passes actionName on as the cache key.
        @JvmStatic
        suspend fun generateSheet(
            dao: CharacterRepository,
            context: Context,
            itemIdList: List<*>,
            actionName: String,
            options: CharacterAttachment?,
        ): List<*> = dao.generateSheet(context, itemIdList.map { it.toString() }, actionName, options)

        // Renamed for the JVM so it does not clash with the List<String> overload, which has the
        // same erased signature.
        @JvmStatic
        @JvmName("cacheKeyOfItems")
        fun cacheKey(items: List<*>, options: CharacterAttachment?): String = cacheKey(items.map { it.toString() }, options)

        // The repository argument is not used; the lookup depends only on the context, the items
        // and the options.
        @JvmStatic
        fun readStored(repository: CharacterRepository, context: Context, items: List<*>, options: CharacterAttachment?): ServerCharacterAtlas? =
            loadCachedSheet(context, items.map { it.toString() }, options)

        @JvmStatic
        fun loadCachedSheet(store: CharacterRepository, context: Context, items: List<*>, variant: CharacterAttachment?): ServerCharacterAtlas? =
            readStored(store, context, items, variant)

        @JvmStatic
        fun writeStored(context: Context, items: List<*>, entry: ServerCharacterAtlas, options: CharacterAttachment?) =
            saveCachedSheet(context, items.map { it.toString() }, entry, options)

        @JvmStatic
        suspend fun loadSprite(loader: CharacterRepository, url: String): ServerResponse? = loader.fetchResource(url)

        @JvmStatic
        fun loadCachedSheet(
            context: Context,
            slugs: List<String>,
            attachment: CharacterAttachment?
        ): ServerCharacterAtlas? {
            // Reads a stored sheet and derives the cell size from the image, e.g. 176x248 gives
            // 44x62 cells.
            val file = cacheFile(context, slugs, attachment)
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
            // Images that cannot be split into four equal columns and rows are treated as absent.
            if (bitmap.width < 4 || bitmap.height < 4 || bitmap.width % 4 != 0 || bitmap.height % 4 != 0) {
                return null
            }
            return ServerCharacterAtlas(bitmap, bitmap.width / 4, bitmap.height / 4)
        }

        @JvmStatic
        fun saveCachedSheet(
            context: Context,
            slugs: List<String>,
            atlas: ServerCharacterAtlas,
            attachment: CharacterAttachment?
        ) {
            val file = cacheFile(context, slugs, attachment)
            // Creates the character_sprites directory on first save.
            file.parentFile?.mkdirs()
            // Write to a temporary file first so a partial PNG never replaces the cached one.
            val temp = File(file.parentFile, file.name + ".tmp")
            // check throws IllegalStateException when PNG encoding reports failure, so a failed
            // encode never reaches the rename.
            temp.outputStream().use { output ->
                check(
                    atlas.bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        output
                    )
                )
            }
            // If the first rename fails (for example because the target exists), the old file is
            // deleted and the rename retried; a second failure throws.
            if (!temp.renameTo(file)) {
                file.delete()
                check(temp.renameTo(file))
            }
        }

        @JvmStatic
        fun cacheKey(slugs: List<String>, attachment: CharacterAttachment?): String {
            // Slugs ["a","b"] with no attachment give "a;b|base".
            return slugs.joinToString(";") + "|" + (attachment?.slug ?: "base")
        }

        @JvmStatic
        fun cacheFile(
            context: Context,
            slugs: List<String>,
            attachment: CharacterAttachment?
        ): File {
            val cacheRoot = File(context.cacheDir, "character_sprites")
            val joinedSlugs = slugs.joinToString("_")
            val extra = attachment?.slug ?: "base"
            // Slugs ["a","b"] with no attachment give character_sprites/dz32_web_a_b_base.png;
            // separators differ from cacheKey.
            return File(cacheRoot, "dz32_web_${joinedSlugs}_$extra.png")
        }

        @JvmStatic
        fun addRenderParams(
            builder: RequestBuilder,
            items: List<Int>,
            mountId: Int?,
            hasAttachment: Boolean,
            forEmote: Boolean
        ) {
            // Adds the fixed render parameters to the request, plus a canvas size that depends on
            // the items, the mount and the attachment.
            zd_2.c(builder, "px", 3)
            val isHalfGiant = items.any { it in 1_100_000..1_109_999 }

            // Canvas size depends on mount, attachment and item range; emotes send none.
            val defaultCanvas = when {
                // Trace: with a mount and no item in the range, no canvas is sent; with a mount,
                // an item in the range and no attachment, it falls through to 180x180.
                mountId != null && (!isHalfGiant || hasAttachment) -> null
                hasAttachment -> 99 to 128
                isHalfGiant -> 180 to 180
                else -> 66 to 128
            }
            // Emote requests never carry a canvas size, whatever the other arguments are.
            val canvas = if (forEmote) null else defaultCanvas
            canvas?.let { pair ->
                zd_2.c(builder, "canvasW", pair.first)
                zd_2.c(builder, "canvasH", pair.second)
            }
            zd_2.c(builder, "padding", 0)
            zd_2.c(builder, "sample", "median")
            zd_2.c(builder, "alpha", "0.45")
            zd_2.c(builder, "widen", 0)
            zd_2.c(builder, "island", 4)
            zd_2.c(builder, "outlineHex", "16161c")
            zd_2.c(builder, "outlineLum", 255)
            zd_2.c(builder, "outlineStr", 1)
            zd_2.c(builder, "interior", 0)
            zd_2.c(builder, "eyeY", "0.51")
            zd_2.c(builder, "eyeYOff", 1)
            zd_2.c(builder, "eyeDx", "0.10")
            zd_2.c(builder, "eyeW", 1)
            zd_2.c(builder, "eyeH", 2)
            zd_2.c(builder, "eyeX", 0)
            zd_2.c(builder, "eyeHex", "000000")
            zd_2.c(builder, "mouthY", "0.50")
            zd_2.c(builder, "mouthYOff", 0)
            zd_2.c(builder, "mouthW", 1)
            zd_2.c(builder, "mouthH", 1)
            zd_2.c(builder, "mouthX", 0)
            zd_2.c(builder, "faceStyle", "normal")
            zd_2.c(builder, "snap", 1)
            zd_2.c(builder, "outer", 1)
            zd_2.c(builder, "cheek", 1)
            zd_2.c(builder, "face", 1)
            zd_2.c(builder, "skinAware", 1)
        }

        // Draws the frame horizontally mirrored, centred and bottom-aligned in its cell.
        @JvmStatic
        fun drawMirroredCell(
            maxWidth: Int,
            maxHeight: Int,
            canvas: Canvas,
            paint: Paint,
            frame: Bitmap,
            row: Int,
            col: Int
        ) {
            // Example: a 40-pixel frame in column 1 of 44-pixel cells starts at x=46, and a
            // 58-pixel frame in 62-pixel rows sits 4 pixels down.
            val x = col * maxWidth + (maxWidth - frame.width) / 2
            val y = row * maxHeight + (maxHeight - frame.height)
            canvas.save()
            // Moving to the right edge before flipping the x axis makes the mirrored image cover x
            // to x plus width instead of spilling to the left.
            canvas.translate((x + frame.width).toFloat(), y.toFloat())
            canvas.scale(-1f, 1f)
            canvas.drawBitmap(frame, 0f, 0f, paint)
            canvas.restore()
        }

        @JvmStatic
        fun splitFrames(
            atlas: Map<String, AtlasStanceMeta>,
            sheet: Bitmap,
            key: String
        ): List<Bitmap>? {
            val item = atlas[key] ?: return null
            // Strips always start at x=0, so only their total width needs checking against the
            // sheet width.
            if (item.y + item.height > sheet.height || item.width > sheet.width) {
                return null
            }
            // Divides evenly because parseAtlas rejects widths that are not a multiple of the
            // frame count.
            val frameWidth = item.width / item.frames
            return List(item.frames) { index ->
                Bitmap.createBitmap(sheet, index * frameWidth, item.y, frameWidth, item.height)
            }
        }
    }
}
