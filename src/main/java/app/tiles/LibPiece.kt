package app.tiles

/**
 * Key and value types of tiles and frames are unchecked, so readers must cast their entries.
 */
internal data class LibPiece(
    val slot: String, val z: String, val zIndex: Long, val rigid: Boolean,
    val tile: String?, val iconTile: String?,
    val tiles: Map<*, *>, val frames: Map<*, *>
)
