/*
 * Serializable text pair whose primary and alternate fields are stored under the keys zh and en.
 */
package leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melreno.dazepixel.leaderboard.RankingText")
data class RankingText(
    @SerialName("zh") @JvmField val primary: String,
    @SerialName("en") @JvmField val alternate: String,
) {
}
