package app.tiles

import java.nio.ByteBuffer
import tiles.TileIndex

/**
 * The manifest of the sprite pack: pixel scale (frameSpacing), the body slot id, per-pose frame
 * origins and the slot alias lists.
 */
data class PackHeader(
    val frameSpacing: Int,
    val body: Int,
    val offsets: Map<String, List<List<Double>>>,
    val slotAliases: Map<String, List<String>>,
)

typealias SlotPiece = LibPiece

/** One equipment slot of the pack: its id, kind, the slots it is in and hides, and its pieces. */
data class SlotSpec(
    val id: Int,
    val kind: String,
    val islot: List<String>,
    val vslot: List<String>,
    val pieces: List<SlotPiece>,
)

/**
 * The loaded pack: header, tile index and tile blob; slots fills as slot entries are read.
 */
class StandData(
    val header: PackHeader,
    val index: TileIndex,
    val blob: ByteBuffer,
) {
    val slots: HashMap<Int, SlotSpec> = HashMap()
}
