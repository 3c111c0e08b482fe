package app.core

import kotlinx.serialization.Serializable

/**
 * A missing "items" field decodes as an empty list instead of failing.
 */
@Serializable
data class GeneratedBattleCreatureResponse(
    val items: List<BattleCreatureDto> = emptyList(),
)
