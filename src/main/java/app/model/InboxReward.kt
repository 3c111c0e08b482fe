package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 收件匣獎勵項目。
 * The fixed serial name, not this class's package and name, identifies it when serialized.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.InboxReward")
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
) {
    /** The line the inbox shows: the item name, else its slug, else the coin count. */
    val title: String get() = name ?: slug ?: "${coin ?: 0}"
}
