package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BuddyRoomMember(
    val userId: String,
    val displayName: String,
    val spriteKey: String,
    val gender: Int,
    val startedAt: String,
    val isHost: Boolean,
    val isNpc: Boolean = false,
    val trailLevel: String = "common",
) {
    /** Parses the sprite ids that follow "dazewz:" and precede '|', separated by ';'. */
    fun parseSpriteIds(): List<Int> {
        // If "dazewz:" or '|' is absent, that side of the key is left unchanged.
        val raw = spriteKey.substringAfter("dazewz:").substringBefore('|')
        // Non-numeric pieces are dropped: "dazewz:3;;x;7|a" gives [3, 7].
        return raw.split(';').mapNotNull { it.toIntOrNull() }
    }
}
