package tiles

/**
 * Tile names in sorted order, and for each the blob offset (high 32 bits) and length (low 32 bits).
 */
class TileIndex(
    @JvmField val source: Array<String>,
    @JvmField val slot: LongArray,
)
