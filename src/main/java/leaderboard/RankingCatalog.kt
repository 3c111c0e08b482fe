/*
 * Serializable list of ranking board definitions, stored together with a schema version number.
 */
package leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melreno.dazepixel.leaderboard.RankingCatalog")
data class RankingCatalog(
    val schemaVersion: Int,
    val boards: List<RankingDefinition>,
) {
}
