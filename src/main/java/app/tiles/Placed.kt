package app.tiles

import android.graphics.Bitmap

/** A piece painted with its top-left canvas offset and z ordering. */
internal data class Placed(val bitmap: Bitmap, val ox: Int, val oy: Int, @JvmField val zIndex: Long, val slot: String, val z: String, val sourceId: Int, val rigid: Boolean)

/** The offsets and draw order under the names the tile loader reads. */
internal val Placed.xo: Int get() = ox
internal val Placed.yo: Int get() = oy
internal val Placed.sOrder: Long get() = zIndex

/** The offsets under the names the stand composite reads. */
internal val Placed.x: Int get() = ox
internal val Placed.y: Int get() = oy
