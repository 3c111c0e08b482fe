/*
 * Turns compressed JSON assets and one blob of encoded images into composed character frames.
 * readPack builds a StandData from three raw-deflate JSON files plus the blob, and loadManifest
 * keeps the result; loadTiles then fills that same StandData's slot map on demand from the header
 * file. assembleSprites collects the pieces of the requested slots for each frame, drops pieces
 * that other slots' vslot lists claim, and draws every frame onto one shared-size canvas. It joins
 * the frames into a single strip so the background and outline passes can work on one pixel
 * buffer, then cuts the strip back into frames and sets a few black marker pixels. Each load step
 * runs under its own Mutex, and decoded tiles are cached by tile name.
 */
package app.tiles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.JsonReader
import android.util.JsonToken
import app.core.BitmapCache
import app.util2.ImageMaskUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tiles.TileIndex
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Loads the sprite pack from compact assets and decodes tiles into an LRU bitmap cache.
 *
 * Composes the pieces of the requested slots into one outlined bitmap per frame.
 * Reading and decoding run on background dispatchers.
 */
class TileLoader(private val context: Context) {

    /**
     * Set only after a successful read, and volatile so the unlocked fast path in loadManifest
     * sees a fully built pack from another thread.
     */
    @Volatile private var cachedPack: StandData? = null
    /**
     * Holds the id set once readIds has run, even when that set is empty; guarded by slotMap on
     * the slow path.
     */
    @Volatile private var cachedKeys: Set<Int>? = null

    /**
     * Each lock guards one lazy load, so a manifest read, a slot read and an id read can run at
     * the same time without blocking each other.
     */
    private val manifestLock = Mutex()
    private val tilesLock = Mutex()
    internal val slotMap = Mutex()

    /**
     * Keyed by tile name and filled only by getBitmap.
     */
    private val bitmapCache = BitmapCache(8 * 1024 * 1024, 4)
    internal val pieceCache = BitmapCache(16 * 1024 * 1024, 3)

    /**
     * Double-checked: the second look inside the lock stops a caller that waited on the lock from
     * reading the pack again. If readPack throws, nothing is cached and the exception reaches the
     * caller, so the next call tries again.
     */
    suspend fun loadManifest(): StandData? {
        cachedPack?.let { return it }
        return manifestLock.withLock {
            cachedPack?.let { return it }
            val pack = withContext(Dispatchers.IO) { readPack() }
            if (pack != null) {
                cachedPack = pack
            }
            pack
        }
    }

    /**
     * Changes pack.slots in place, so every later caller sharing this pack sees the added slots.
     * Ids that the header file doesn't hold are never recorded, so requesting them again repeats
     * the scan. The result holds only the requested keys that were found.
     */
    suspend fun loadTiles(pack: StandData, keys: Set<Int>): Map<Int, SlotSpec> {
        return tilesLock.withLock {
            val missing = keys - pack.slots.keys
            if (missing.isNotEmpty()) {
                val members = withContext(Dispatchers.IO) { loadSlotMap(missing) }
                pack.slots.putAll(members)
            }
            keys.mapNotNull { k -> pack.slots[k]?.let { k to it } }.toMap()
        }
    }

    /** The ids of every slot the bundled pack holds (header.df): read once, then kept. */
    suspend fun availableIds(): Set<Int> {
        cachedKeys?.let { return it }
        return slotMap.withLock {
            cachedKeys ?: withContext(Dispatchers.IO) { readIds() }.also { cachedKeys = it }
        }
    }

    /**
     * Streams the whole header array and keeps only each object's "id" number, in file order; an
     * object without an "id" adds nothing.
     */
    private fun readIds(): Set<Int> {
        val ids = LinkedHashSet<Int>()
        // Inflater(true) expects raw deflate data with no zlib header. Because the inflater is
        // passed in, closing the stream doesn't end it, hence the end() in finally.
        val inflater = Inflater(true)
        try {
            context.assets.open("lib/header.df").use { stream ->
                InflaterInputStream(stream, inflater).use { inflated ->
                    JsonReader(InputStreamReader(inflated, StandardCharsets.UTF_8)).use { json ->
                        json.beginArray()
                        while (json.hasNext()) {
                            json.beginObject()
                            while (json.hasNext()) {
                                if (json.nextName() == "id") ids.add(json.nextInt()) else json.skipValue()
                            }
                            json.endObject()
                        }
                        json.endArray()
                    }
                }
            }
        } finally {
            inflater.end()
        }
        return ids
    }

    /**
     * Same header stream as readIds, but readEntry fully parses only the entries whose id is in
     * keys and skips the rest. A duplicate id later in the file overwrites the earlier entry.
     */
    private fun loadSlotMap(keys: Set<Int>): Map<Int, SlotSpec> {
        val slots = HashMap<Int, SlotSpec>()
        val inflater = Inflater(true)
        try {
            context.assets.open("lib/header.df").use { stream ->
                InflaterInputStream(stream, inflater).use { inflated ->
                    JsonReader(InputStreamReader(inflated, StandardCharsets.UTF_8)).use { json ->
                        json.beginArray()
                        while (json.hasNext()) {
                            val entry = readEntry(json, keys) ?: continue
                            slots[entry.id] = entry
                        }
                        json.endArray()
                    }
                }
            }
        } finally {
            inflater.end()
        }
        return slots
    }

    /**
     * Reads the manifest, the tile index and the blob, in that order, into one StandData, with no
     * caching or locking of its own.
     */
    private fun readPack(): StandData {
        val inflater = Inflater(true)
        val header = try {
            context.assets.open("lib/manifest.df").use { stream ->
                InflaterInputStream(stream, inflater).use { inflated ->
                    JsonReader(InputStreamReader(inflated, StandardCharsets.UTF_8)).use { json ->
                        var offsets: Map<String, List<List<Double>>> = emptyMap()
                        json.beginObject()
                        // Defaults apply when the manifest lacks "body" or "scale".
                        var body = 2000
                        var scale = 3
                        var slotAliases: Map<String, List<String>> = offsets.let { emptyMap() }
                        while (json.hasNext()) {
                            when (json.nextName()) {
                                "body" -> body = json.nextInt()
                                "brow" -> offsets = readOffsets(json)
                                "smap" -> {
                                    // Each "smap" item is an array [name, [strings...], ...];
                                    // anything after the string list is skipped, and a repeated
                                    // name overwrites the earlier one.
                                    val aliases = HashMap<String, List<String>>()
                                    slotAliases = aliases
                                    json.beginArray()
                                    while (json.hasNext()) {
                                        json.beginArray()
                                        val name = json.nextString()
                                        val list = readStrings(json)
                                        while (json.hasNext()) {
                                            json.skipValue()
                                        }
                                        json.endArray()
                                        aliases[name] = list
                                    }
                                    json.endArray()
                                }
                                "scale" -> scale = json.nextInt()
                                else -> json.skipValue()
                            }
                        }
                        json.endObject()
                        PackHeader(scale, body, offsets, slotAliases)
                    }
                }
            }
        } finally {
            inflater.end()
        }

        val indexInflater = Inflater(true)
        val index = try {
            context.assets.open("lib/tiles-index.df").use { stream ->
                InflaterInputStream(stream, indexInflater).use { inflated ->
                    JsonReader(InputStreamReader(inflated, StandardCharsets.UTF_8)).use { json ->
                        val names = ArrayList<String>(120000)
                        // The index file is an object of name -> [offset, length, ...]. The array
                        // starts at 120000 entries, doubles when full and is trimmed to count at
                        // the end.
                        var entries = LongArray(120000)
                        json.beginObject()
                        var count = 0
                        while (json.hasNext()) {
                            names.add(json.nextName())
                            json.beginArray()
                            val offset = json.nextInt()
                            val length = json.nextInt()
                            while (json.hasNext()) {
                                json.skipValue()
                            }
                            json.endArray()
                            // Offset in the high 32 bits, length in the low 32 bits.
                            val packed = (offset.toLong() shl 32) or (length.toLong() and 0xffffffffL)
                            // Example: when count reaches 120000 the array grows to 240000 before
                            // the next entry is stored.
                            if (count == entries.size) {
                                entries = entries.copyOf(entries.size * 2)
                            }
                            entries[count++] = packed
                        }
                        json.endObject()
                        // Names are kept in file order. decodeBitmap binary-searches them, so the
                        // file's keys must be in sorted order.
                        TileIndex(names.toTypedArray(), entries.copyOf(count))
                    }
                }
            }
        } finally {
            indexInflater.end()
        }

        // Map the blob directly; fall back to reading it into memory if it can't be mapped.
        val blob: ByteBuffer = runCatching {
            // openFd only succeeds for assets stored uncompressed; otherwise it throws, and
            // runCatching switches to reading the whole blob onto the heap. The mapped buffer
            // stays valid after the channel is closed.
            context.assets.openFd("lib/tiles.blob").use { descriptor ->
                FileInputStream(descriptor.fileDescriptor).channel.use { channel ->
                    channel.map(FileChannel.MapMode.READ_ONLY, descriptor.startOffset, descriptor.length)
                }
            }
        }.getOrElse {
            context.assets.open("lib/tiles.blob").use { stream -> ByteBuffer.wrap(stream.readBytes()) }
        }

        return StandData(header, index, blob)
    }

    /**
     * Loads the pack and the needed slots, then composes the frames for [ids] on a background thread.
     * @return one bitmap per frame, or null if nothing could be composed
     */
    suspend fun fetchSprites(ids: List<Int>, hair: String?): List<Bitmap>? {
        // Both loads and the composition run on the Default dispatcher. Only cancellation is
        // rethrown; any other error, including a failed asset read, becomes a null result.
        return withContext(Dispatchers.Default) {
            try {
                val pack = loadManifest() ?: return@withContext null
                // The body slot is always added to the requested ids, so assembleSprites can draw
                // it even when the caller didn't ask for it.
                val slots = loadTiles(pack, (ids + pack.header.body).toSet())
                assembleSprites(pack, slots, ids, hair)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * The splash picture of the character [assetId] wears: the first frame of each pose in
     * [poses], side by side on their feet, as PNG bytes.
     */
    fun renderPoses(assetId: Int, poses: Map<String, List<Bitmap>?>): ByteArray {
        // Poses whose list is null or empty are skipped. If no pose has a frame, maxOf throws
        // NoSuchElementException.
        val frames = poses.values.mapNotNull { it?.firstOrNull() }
        val height = frames.maxOf { it.height }
        val picture = Bitmap.createBitmap(frames.sumOf { it.width }, height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(picture)
        var x = 0
        for (frame in frames) {
            // The top offset (height - frame.height) lines up every frame's bottom edge with the
            // bottom of the picture.
            canvas.drawBitmap(frame, x.toFloat(), (height - frame.height).toFloat(), null)
            x += frame.width
        }
        return java.io.ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * The frame count comes from header.offsets for this hair key. One frame covers every shown
     * slot's pieces, placed by their anchors, and all frames share one width and height so they
     * can be joined, outlined and cut apart again.
     */
    internal fun assembleSprites(
        pack: StandData,
        slots: Map<Int, SlotSpec>,
        ids: List<Int>,
        hair: String?
    ): List<Bitmap>? {
        val header = pack.header
        val body = header.body
        val frameSpacing = header.frameSpacing
        val origins = header.offsets[hair]

        if (origins == null || origins.isEmpty()) return null
        val frameCount = origins.size

        // The body slot is always shown, whether or not it is in ids.
        val shownSlots: Set<Int> = (ids + body).toSet()

        val projected = ArrayList<MutableList<Placed>>(frameCount)
        for (i in 0 until frameCount) {
            projected.add(ArrayList())
        }

        for ((id, slot) in slots) {
            if (id !in shownSlots) continue

            // Slots in these ranges use their first frame for every frame.
            val occlusion = (id in 30000 until 50000) || (id in 60000 until 80000)

            for (piece in slot.pieces) {
                val rigid = piece.rigid
                // A piece with no anchors for this hair key is left out of every frame.
                val anchors = piece.frames[hair] ?: continue

                for (index in 0 until frameCount) {
                    val frameIndex = if (occlusion) 0 else index
                    // Missing or null anchors for a frame, or anchors that aren't exactly [x, y],
                    // leave the piece out of that frame only.
                    val anchor = anchors.getOrNull(frameIndex) ?: continue
                    if (anchor.size != 2) continue

                    // Rigid pieces use their single tile; others take the tile listed for this
                    // hair key at the frame index.
                    val tile = if (rigid) piece.tile else piece.tiles[hair]?.getOrNull(frameIndex)
                    tile ?: continue
                    val bitmap = getBitmap(pack, tile) ?: continue

                    // rigid || occlusion marks the piece as rigid, so later it is drawn at its
                    // slot's first-frame position.
                    projected[index].add(
                        Placed(
                            bitmap, anchor[0], anchor[1], piece.zIndex, piece.slot, piece.z, id,
                            rigid || occlusion
                        )
                    )
                }
            }
        }

        // Drop pieces whose slots are claimed by another slot's vslot list.
        val frames = projected.map { frame ->
            val owners = buildMap<Int, Pair<List<String>, List<String>>> {
                // The body slot and slots without a spec get no entry, and the filter below always
                // keeps their pieces.
                for (placed in frame) {
                    val owner = placed.sourceId
                    if (owner != body && !containsKey(owner)) {
                        val spec = slots[owner]
                        if (spec != null) {
                            put(owner, spec.islot to spec.vslot)
                        }
                    }
                }
            }

            val slotOwners = LinkedHashMap<String, Int>()
            // Owners are visited by ascending vslot size, so a name claimed by several owners ends
            // up with the one having the longest vslot list. sortedBy is stable, so on a tie the
            // owner placed in this frame later wins. Example: A has vslot [X, Y] and B has [X, Y,
            // Z]; X, Y and Z all map to B.
            for (owner in owners.keys.sortedBy { owners.getValue(it).second.size }) {
                for (name in owners.getValue(owner).second) {
                    slotOwners[name] = owner
                }
            }

            frame.filter { placed ->
                val owner = placed.sourceId
                if (owner == body) return@filter true
                val pair = owners[owner] ?: return@filter true
                val vslot = pair.second
                // Aliases come from the manifest's smap by the piece's z, or by its slot when z is
                // empty. An owner whose islot contains "Cp" is checked against its own vslot
                // instead.
                val key = placed.z.ifEmpty { placed.slot }
                var aliases = header.slotAliases[key] ?: emptyList()
                if (pair.first.contains("Cp")) {
                    aliases = vslot
                }
                // A piece survives if its owner has no vslot, owns all of its vslot names, or has
                // no aliases or owns all of them. In the A/B example, A's pieces stay only when
                // their alias list is empty or names nothing B claims.
                vslot.isEmpty() || ownsAll(slotOwners, owner, vslot) ||
                    aliases.isEmpty() || ownsAll(slotOwners, owner, aliases)
            }
        }

        val placedAll = frames.flatten()
        if (placedAll.isEmpty()) return null

        // Bounds are taken over every frame together, so all frames get the same canvas size and
        // origin.
        val minX = placedAll.minOf { it.xo }
        val maxX = placedAll.maxOf { it.xo + it.bitmap.width }
        val minY = placedAll.minOf { it.yo }
        val maxY = placedAll.maxOf { it.yo + it.bitmap.height }

        val scale = frameSpacing.toDouble()
        // A margin of 2 pixels on each side. Example: minX = -10 and maxX = 30 give w = 44 and cx
        // = 12, so the leftmost piece starts at x = 2.
        val w = maxX - minX + 4
        // The height is never below round(128 / scale); with scale 3 that is 43.
        val h = max((128.0 / scale).roundToInt(), maxY - minY + 4)

        val cx = -minX + 2
        // The vertical origin depends only on scale, not on minY. With scale 3 it is round(103 /
        // 3) = 34, so each piece's top lands at yo + 34.
        val cy = ((106.0 - scale) / scale).roundToInt()

        // Rigid pieces in every frame are drawn at their first-frame position.
        val pivots = frames.first().filter { it.rigid }
            .associate { it.slot to (it.xo to it.yo) }

        val px = Paint(-2).apply {
            isAntiAlias = false
            isFilterBitmap = false
            isDither = false
        }

        // Each frame is drawn onto its own w x h canvas, in the order set by sOrder.
        val outlined = frames.map { frame ->
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val pck = Canvas(bmp)

            frame.sortedWith(compareBy(Placed::sOrder)).forEach { draw ->
                val pin = if (draw.rigid) pivots[draw.slot] else null
                val x = (pin?.first ?: draw.xo) + cx
                val y = (pin?.second ?: draw.yo) + cy

                pck.drawBitmap(draw.bitmap, x.toFloat(), y.toFloat(), px)
            }
            bmp
        }

        // The frames sit side by side, w pixels apart, so the next two passes work on one buffer
        // while treating each w-wide column as its own frame.
        val totalW = w * frameCount
        val joined = Bitmap.createBitmap(totalW, h, Bitmap.Config.ARGB_8888)
        val jcanvas = Canvas(joined)
        outlined.forEachIndexed { i, bmp -> jcanvas.drawBitmap(bmp, (i * w).toFloat(), 0f, px) }

        val buf = IntArray(totalW * h)
        joined.getPixels(buf, 0, totalW, 0, 0, totalW, h)
        ImageMaskUtils.recolorBackground(totalW, h, w, buf)
        outlineInPlace(totalW, h, w, buf)
        joined.setPixels(buf, 0, totalW, 0, 0, totalW, h)

        // Takes the median origin x and y over all frames. For an even count this is the upper
        // middle value; with 4 frames it is sorted index 2. Origins are divided by scale and moved
        // by the same cx and cy as the pieces.
        val middle = frameCount / 2
        val px_x = origins.map { (it[0].toDouble() / scale).roundToInt() + cx }.sorted()[middle]
        val px_y = origins.map { (it[1].toDouble() / scale).roundToInt() + cy }.sorted()[middle]

        val full = ArrayList<Bitmap>(frameCount)
        for (i in 0 until frameCount) {
            // The crop from the joined strip is immutable, and setPixel would throw on it, so a
            // mutable copy is made.
            val frame = Bitmap.createBitmap(joined, i * w, 0, w, h)
            val crop = frame.copy(Bitmap.Config.ARGB_8888, true)
            // Example with scale 3: round(74 / 3) = 25, times 66 / 74 is about 22.3, so eye =
            // round(2.2) = 2, top = round(3.4) = 3 and bottom = max(4, round(3.33)) = 4.
            val mx = max(8, (74.0 / scale).roundToInt()) * 66.0 / 74.0
            val eye = max(1, (mx.roundToInt() * 0.1).roundToInt())
            val top = max(0, (10.2 / scale).roundToInt())
            val bottom = max(top + 1, (10.0 / scale).roundToInt())
            val x = px_x - 1
            val y = top + px_y

            // Two 1 x 2 black blocks, eye pixels left and right of x, and one black pixel bottom
            // rows below the median origin.
            fillBlock(crop, x - eye, y, height = 2)
            fillBlock(crop, eye + x, y, height = 2)
            fillBlock(crop, x, bottom + px_y)
            full.add(crop)
        }
        return full
    }

    /**
     * Pixels outside the bitmap are skipped, so blocks near an edge are clipped rather than
     * failing.
     */
    private fun fillBlock(bmp: Bitmap, x: Int, y: Int, width: Int = 1, height: Int = 1) {
        for (dy in 0 until height) {
            for (dx in 0 until width) {
                val nx = x + dx
                val ny = y + dy
                if (nx >= 0 && nx < bmp.width && ny >= 0 && ny < bmp.height) {
                    bmp.setPixel(nx, ny, Color.BLACK)
                }
            }
        }
    }

    /** True if none of [names] is claimed by a slot other than [owner]. */
    private fun ownsAll(slotOwners: LinkedHashMap<String, Int>, owner: Int, names: List<String>): Boolean {
        return names.all { name ->
            val claimed = slotOwners[name]
            claimed == null || claimed == owner
        }
    }

    /** Returns the decoded tile bitmap, cached by tile name. */
    internal fun getBitmap(pack: StandData, id: String): Bitmap? {
        // A failed decode is not cached, so the same tile is tried again on the next call.
        bitmapCache.get(id)?.let { return it as Bitmap }
        val bmp = decodeBitmap(pack, id) ?: return null
        bitmapCache.put(id, bmp)
        return bmp
    }

    private fun decodeBitmap(pack: StandData, id: String): Bitmap? {
        val index = pack.index
        // Arrays.binarySearch needs index.source sorted; a name that isn't present gives a
        // negative result and so a null bitmap.
        val m = Arrays.binarySearch(index.source, 0, index.source.size, id)
        val slot = if (m >= 0) index.slot[m] else null
        slot ?: return null
        // Reverses the packing done in readPack. Example: offset 100 and length 20 are stored as
        // (100 shl 32) or 20; ushr 32 gives 100 back, and toInt keeps the low 32 bits, 20.
        val off = (slot ushr 32).toInt()
        val len = slot.toInt()
        // Rejects entries that would read past the blob, including sums that overflow Int to a
        // negative value.
        if (off < 0 || len <= 0 || off + len > pack.blob.capacity()) return null
        val bytes = ByteArray(len)
        // asReadOnlyBuffer gives a view with its own position, so concurrent decodes never move
        // the shared blob's position.
        pack.blob.asReadOnlyBuffer().apply { position(off) }.get(bytes)
        // Returns null when the bytes aren't a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, len)
    }

    /**
     * Flood-fills the transparent area reachable from each frame's border, then paints
     * opaque pixels that touch it black.
     */
    private fun outlineInPlace(width: Int, height: Int, frameW: Int, px: IntArray) {
        val count = width * height
        if (count <= 0) return

        // All tests read source and outside while the writes go to px, so a pixel turned black
        // earlier in the scan doesn't change its neighbours' tests.
        val source = px.copyOf(count)
        // A frameW of 0 or less treats the whole width as one frame. Example: width 132 and frameW
        // 44 give 3 columns, and the last one is clipped to width if it doesn't divide evenly.
        val step = if (frameW > 0) frameW else width
        val columns = max(1, (width + step - 1) / step)
        val outside = ByteArray(count)
        val queue = ArrayDeque<Int>()

        for (column in 0 until columns) {
            val left = column * step
            val right = min(width, left + step)

            // Seeds come from all four border lines of this column only, so the fill starts at
            // each frame's own edges.
            for (x in left until right) {
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, x, 0)
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, x, height - 1)
            }
            for (y in 0 until height) {
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, left, y)
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, right - 1, y)
            }

            while (queue.isNotEmpty()) {
                // removeLast makes the queue a stack. A position is y * width + x; with width 132,
                // position 270 is x = 6, y = 2.
                val position = queue.removeLast()
                val x = position % width
                val y = position / width
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, x - 1, y)
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, x + 1, y)
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, x, y - 1)
                ImageMaskUtils.enqueueTransparentPixel(left, right, height, width, source, outside, queue, x, y + 1)
            }

            for (y in 0 until height) {
                for (x in left until right) {
                    val i = y * width + x
                    // Only pixels that were opaque in source can turn black; transparent pixels
                    // keep their value.
                    if (Color.alpha(source[i]) != 0) {
                        if (ImageMaskUtils.isOutsideOrMarked(left, right, height, outside, width, x - 1, y) ||
                            ImageMaskUtils.isOutsideOrMarked(left, right, height, outside, width, x + 1, y) ||
                            ImageMaskUtils.isOutsideOrMarked(left, right, height, outside, width, x, y - 1) ||
                            ImageMaskUtils.isOutsideOrMarked(left, right, height, outside, width, x, y + 1)
                        ) {
                            px[i] = Color.BLACK
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each name to a list of points. A point keeps every number in its array, but
     * assembleSprites reads only the first two.
     */
    private fun readOffsets(reader: JsonReader): HashMap<String, List<List<Double>>> {
        val map = HashMap<String, List<List<Double>>>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val list = ArrayList<List<Double>>()
            reader.beginArray()
            while (reader.hasNext()) {
                val point = ArrayList<Double>(2)
                reader.beginArray()
                while (reader.hasNext()) {
                    point.add(reader.nextDouble())
                }
                reader.endArray()
                list.add(point)
            }
            reader.endArray()
            map[name] = list
        }
        reader.endObject()
        return map
    }

    /** Reads one slot entry; returns null unless its id is in [keys]. */
    private fun readEntry(reader: JsonReader, keys: Set<Int>): SlotSpec? {
        reader.beginObject()
        var kind = ""
        var islot: List<String> = emptyList()
        // Without a "vslot" key, vslot stays an empty list.
        var vslot: List<String> = islot
        var pieces: List<SlotPiece> = emptyList()
        var wanted = false
        var id = 0
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "pieces" -> if (wanted) {
                    val parsed = ArrayList<SlotPiece>()
                    pieces = parsed
                    reader.beginArray()
                    while (reader.hasNext()) {
                        reader.beginObject()
                        var slot = ""
                        var z = ""
                        var tiles: Map<String, List<String?>> = emptyMap()
                        var frames: Map<String, List<List<Int>?>> = emptyMap()
                        var tile: String? = null
                        var iconTile: String? = null
                        var zIndex = 0L
                        var rigid = false
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "frames" -> {
                                    val map = HashMap<String, List<List<Int>?>>()
                                    reader.beginObject()
                                    while (reader.hasNext()) {
                                        val name = reader.nextName()
                                        val list = ArrayList<List<Int>?>()
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            // A null anchor is kept as a null element so later
                                            // indexes still line up with frame numbers.
                                            if (reader.peek() == JsonToken.NULL) {
                                                reader.nextNull()
                                                list.add(null)
                                            } else {
                                                val point = ArrayList<Int>(2)
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    point.add(reader.nextInt())
                                                }
                                                reader.endArray()
                                                list.add(point)
                                            }
                                        }
                                        reader.endArray()
                                        map[name] = list
                                    }
                                    reader.endObject()
                                    frames = map
                                }
                                "iconTile" -> iconTile = if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull()
                                    null
                                } else {
                                    reader.nextString()
                                }
                                "zIndex" -> zIndex = reader.nextLong()
                                "z" -> z = reader.nextString()
                                "slot" -> slot = reader.nextString()
                                "tile" -> tile = if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull()
                                    null
                                } else {
                                    reader.nextString()
                                }
                                "rigid" -> rigid = reader.nextBoolean()
                                "tiles" -> {
                                    val map = HashMap<String, List<String?>>()
                                    reader.beginObject()
                                    while (reader.hasNext()) {
                                        val name = reader.nextName()
                                        val list = ArrayList<String?>()
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            // Null tile names are kept in place for the same
                                            // reason, one element per frame.
                                            val value = if (reader.peek() == JsonToken.NULL) {
                                                reader.nextNull()
                                                null
                                            } else {
                                                reader.nextString()
                                            }
                                            list.add(value)
                                        }
                                        reader.endArray()
                                        map[name] = list
                                    }
                                    reader.endObject()
                                    tiles = map
                                }
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                        parsed.add(SlotPiece(slot, z, zIndex, rigid, tile, iconTile, tiles, frames))
                    }
                    reader.endArray()
                } else {
                    reader.skipValue()
                }
                "id" -> {
                    id = reader.nextInt()
                    wanted = keys.contains(id)
                }
                "kind" -> if (wanted) kind = reader.nextString() else reader.skipValue()
                "islot" -> if (wanted) islot = readStrings(reader) else reader.skipValue()
                "vslot" -> if (wanted) vslot = readStrings(reader) else reader.skipValue()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // An entry with no "id", or one not in keys, returns null and is dropped by loadSlotMap.
        return if (wanted) SlotSpec(id, kind, islot, vslot, pieces) else null
    }

    /**
     * Every element must be a string; any other token makes JsonReader throw.
     */
    private fun readStrings(reader: JsonReader): ArrayList<String> {
        val list = ArrayList<String>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(reader.nextString())
        }
        reader.endArray()
        return list
    }

    /**
     * Static forwarders to the instance methods. The first two keep the loader's caching and
     * locking.
     */
    companion object {
        /** The loader's manifest and slot reads in the static form its lambda groups call. */
        suspend fun loadManifest(loader: TileLoader): StandData? = loader.loadManifest()

        suspend fun loadTiles(loader: TileLoader, pack: StandData, keys: Set<Int>): Map<Int, SlotSpec> = loader.loadTiles(pack, keys)

        /** Reads the bundled character library (the sprite pack) at once, without the cache. */
        fun loadBundledLibrary(loader: TileLoader): StandData = loader.readPack()
    }
}
