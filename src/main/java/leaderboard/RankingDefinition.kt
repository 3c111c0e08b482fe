package leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One board of the catalog: its id, the metric it ranks by and its title in both languages. The
 * serial name is fixed, like the other leaderboard models.
 */
@Serializable
@SerialName("com.melreno.dazepixel.leaderboard.RankingDefinition")
data class RankingDefinition(
    @JvmField val id: String,
    @JvmField val metric: String,
    @JvmField val title: RankingText,
) {
    /**
     * A board is shown only when its id is one the page request accepts (1 to 64 lowercase
     * letters, digits and hyphens, not starting with a hyphen) and it has a metric and both titles.
     */
    val isValid: Boolean
        get() = id.matches(Regex("^[a-z0-9][a-z0-9-]{0,63}$")) &&
            metric.isNotBlank() &&
            title.primary.isNotBlank() &&
            title.alternate.isNotBlank()
}
