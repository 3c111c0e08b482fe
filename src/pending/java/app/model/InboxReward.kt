package app.model

import kotlinx.serialization.Serializable

/**
 * 收件匣獎勵項目。
 */
@Serializable
data class InboxReward(
    val kind: InboxRewardKind,
    /** 物品名。 */
    val name: String? = null,
    /** 物品 slug。 */
    val slug: String? = null,
    /** 等級。 */
    val level: String? = null,
    /** 是否閃色物件。 */
    val shiny: Boolean = false,
    /** 金幣數量。 */
    val coin: Int? = null
)
