package leaderboard

import kotlinx.serialization.KSerializer

/**
 * The shared serializer of RankingDefinition, the one the plugin generates for it.
 */
object RankingDefinitionSerializer : KSerializer<RankingDefinition> by RankingDefinition.serializer()
