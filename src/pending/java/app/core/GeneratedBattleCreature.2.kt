package app.core

import kotlinx.serialization.Serializable

/**
 * The first seven fields are required; the four with defaults may be absent.
 */
@Serializable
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
    val actionClips: Map<String, String> = emptyMap()
)
