package app.tiles

/**
 * One piece of a slot: tiles and frames are keyed by pose name, one tile name or [x, y] anchor per
 * frame.
 */
data class LibPiece(
    val slot: String, val z: String, val zIndex: Long, val rigid: Boolean,
    val tile: String?, val iconTile: String?,
    val tiles: Map<String, List<String?>>, val frames: Map<String, List<List<Int>?>>
)
