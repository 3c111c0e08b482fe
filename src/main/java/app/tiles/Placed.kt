package app.tiles

import android.graphics.Bitmap

/** A piece painted with its top-left canvas offset and z ordering. */
internal data class Placed(val bitmap: Bitmap, val ox: Int, val oy: Int, val zIndex: Long, val slot: String, val z: String, val sourceId: Int, val rigid: Boolean)
