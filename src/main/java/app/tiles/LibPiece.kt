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

/** The piece under the names the stand composite reads: anchors by pose, the icon tile as override. */
internal val LibPiece.origins: Map<String, List<List<Int>?>> get() = frames
internal val LibPiece.frameOverride: String? get() = iconTile
internal val LibPiece.hasDefaultFrame: Boolean get() = rigid
internal val LibPiece.defaultFrame: String? get() = tile
internal val LibPiece.itemId: Long get() = zIndex
internal val LibPiece.key: String get() = slot
internal val LibPiece.name: String get() = z
