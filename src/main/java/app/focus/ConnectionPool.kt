package app.focus

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import java.io.File
import java.lang.ref.Reference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt
import qh.c
import qh.p
import qh.q
import qh.a
import wh.k
import ph.d
import qh.h

/**
 * Serves two roles: a connection pool built from a task runner, and a cache for the
 * mirrored splash character bitmap built from a [Context].
 */
class ConnectionPool {
    /** Keep-alive duration in nanoseconds for the pool, last-modified time of the cached file otherwise. */
    var timeValue: Long
    val owner: Any
    var tag: Any? = null
    var payload: Any? = null

    /** The pool's connection queue and cleanup queue, as the pool helper reads them. */
    val connections: Any? get() = payload
    val cleanupQueue: Any get() = owner

    /**
     * Pool setup: keep-alive of 5 minutes, stored as 300_000_000_000 nanoseconds, and a queue of
     * connections in payload.
     */
    constructor(taskRunner: ph.d_2) {
        val timeUnit = TimeUnit.MINUTES
        timeValue = timeUnit.toNanos(5L)
        owner = taskRunner.d()
        tag = ci.e_2(this, "${nh.f_2.b} ConnectionPool connection closer")
        payload = ConcurrentLinkedQueue<qh.o_2>()
    }

    /**
     * Long.MIN_VALUE never equals a File.lastModified() result, so nothing counts as cached before
     * the first decode.
     */
    constructor(context: Context) {
        owner = context
        timeValue = Long.MIN_VALUE
    }

    /**
     * Returns null when no listed name exists in the directory, when decoding fails, or when every
     * pixel is nearly transparent.
     */
    fun loadSplashCharacter(): Bitmap? {
        val directory = File((owner as Context).filesDir, "splash_character")
        // File.list() returns null for a missing or unreadable directory, which is treated as
        // empty here.
        val available = (directory.list()?.asList() ?: emptyList()).toSet()
        val name = SplashCharacters.names.firstOrNull { available.contains(it) } ?: return null
        val file = File(directory, name)
        val lastModified = file.lastModified()
        // The cache is reused only for the same path, an unchanged modification time and a bitmap
        // that has not been recycled.
        val cached = (payload as Bitmap?)?.takeIf {
            (tag as String?) == file.absolutePath && timeValue == lastModified && !it.isRecycled
        }
        if (cached != null) {
            return cached
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
        val pixelCount = bitmap.width * bitmap.height
        val pixels = IntArray(pixelCount)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        var minX = bitmap.width
        var minY = bitmap.height
        var maxX = 0
        var maxY = 0
        // Example: in a 4px-wide image, index 10 is x=2, y=2. maxX and maxY are kept one past the
        // last opaque pixel.
        for (index in 0 until pixelCount) {
            // Pixels with an alpha below 16 count as transparent.
            if (pixels[index] ushr 24 >= 16) {
                val x = index % bitmap.width
                val y = index / bitmap.width
                if (x < minX) minX = x
                if (x >= maxX) maxX = x + 1
                if (y < minY) minY = y
                if (y >= maxY) maxY = y + 1
            }
        }
        // Bounds are null when no pixel reaches alpha 16; the decoded bitmap is still freed.
        val bounds = if (maxX > minX && maxY > minY) Rect(minX, minY, maxX, maxY) else null
        if (bounds == null) {
            bitmap.recycle()
            return null
        }
        val cropWidth = bounds.width()
        val cropHeight = bounds.height()
        // Fit the opaque area into a 108px box centred on the 128px output.
        val placement = if (cropWidth > 0 && cropHeight > 0) {
            val box = 108f
            // Example: a 54x27 crop scales by 2 to 108x54 and is placed at (10, 37).
            val scale = min(box / cropWidth, box / cropHeight)
            val scaledWidth = (cropWidth * scale).roundToInt().coerceAtLeast(1)
            val scaledHeight = (cropHeight * scale).roundToInt().coerceAtLeast(1)
            SpriteBounds((128 - scaledWidth) / 2, (128 - scaledHeight) / 2, scaledWidth, scaledHeight)
        } else {
            SpriteBounds(0, 0, 0, 0)
        }
        val output = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Mirror horizontally around the canvas centre.
        canvas.scale(-1.0f, 1.0f, 64.0f, 64.0f)
        val target = Rect(
            placement.left,
            placement.top,
            placement.width + placement.left,
            placement.height + placement.top,
        )
        val paint = Paint()
        // Filtering is off, so scaled pixels are copied without blending between neighbours.
        paint.isAntiAlias = false
        paint.isDither = false
        paint.isFilterBitmap = false
        canvas.drawBitmap(bitmap, bounds, target, paint)
        bitmap.recycle()
        (payload as Bitmap?)?.takeIf { !it.isRecycled }?.recycle()
        tag = file.absolutePath
        timeValue = lastModified
        payload = output
        return output
    }

    /**
     * Prunes any leaked calls of [connection] and returns the number of remaining live calls.
     */
    fun pruneAndGetAllocationCount(connection: qh.o_2, now: Long): Int {
        // Each entry refers to one call; a null referent means the call was collected.
        val references = connection.p
        var i = 0
        while (i < references.size) {
            val reference = references[i] as Reference<*>
            if (reference.get() != null) {
                // Advance only past live entries, because removeAt shifts the next entry into slot
                // i.
                i++
                continue
            }
            // The call was collected without being closed: report it as a leak.
            val callReference = reference as qh.l_2
            val message = "A connection to " + connection.c.a.h + " was leaked. Did you forget to close a response body?"
            wh.e_2.a.k(callReference.a, message)
            references.removeAt(i)
            // If this was the last allocation, the connection is eligible for immediate eviction.
            if (references.isEmpty()) {
                // now must use nanoseconds, the same unit as timeValue.
                connection.q = now - timeValue
                return 0
            }
        }
        return references.size
    }
}
