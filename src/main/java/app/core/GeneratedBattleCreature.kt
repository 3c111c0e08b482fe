package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults are required when decoding. actionClips may map a state to null, so a
 * lookup must handle both a missing key and a null value.
 * The first seven fields are required; the four with defaults may be absent.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.GeneratedBattleCreature")
data class GeneratedBattleCreature(
    val id: String,
    val sceneId: String,
    val key: String,
    val kind: String,
    val encounterType: String,
    val entersCombat: Boolean,
    val name: String,
    val nameZh: String? = null,
    val nameEn: String? = null,
    val actions: List<String> = emptyList(),
    val actionClips: Map<String, String?> = emptyMap(),
)
