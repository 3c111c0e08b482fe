package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 站内信 */
@Serializable
data class InboxMessage(
    val id: String,
    val title: String,
    val body: String,
    val dateMillis: Long,
    @SerialName("is_read") val read: Boolean,
    val gift: List<InboxReward>? = null,
    @SerialName("gift_claimed") val giftClaimed: Boolean? = null,
    val reward: InboxReward? = null,
) {
    /**
     * Alias of read, which is serialized under is_read; isRead itself is not serialized.
     */
    val isRead: Boolean get() = read
}
