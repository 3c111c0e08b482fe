package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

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

    /** Whether the gift of this message has been claimed ([giftClaimed], unset counts as not). */
    val claimed: Boolean get() = giftClaimed == true

    /**
     * Built by InboxMessageSerializer: bit n of seen is set when element n was read. The first
     * five are required; an unread gift, giftClaimed or reward stays null.
     */
    constructor(
        seen: Int, id: String?, title: String?, body: String?, dateMillis: Long, read: Boolean,
        gift: List<InboxReward>?, giftClaimed: Boolean?, reward: InboxReward?,
    ) : this(
        if (seen and 0x1f == 0x1f) id!! else throwMissing(seen), title!!, body!!, dateMillis, read,
        if (seen and 0x20 != 0) gift else null,
        if (seen and 0x40 != 0) giftClaimed else null,
        if (seen and 0x80 != 0) reward else null,
    )

    companion object {
        private val giftSerializer: Lazy<KSerializer<List<InboxReward>>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(InboxReward.serializer()) }

        /** Element serializers by element index; only 5, the gift list, is read. */
        val serializers: Array<Lazy<KSerializer<List<InboxReward>>>> = Array(8) { giftSerializer }

        private fun throwMissing(seen: Int): Nothing =
            throw MissingFieldException(
                listOf("id", "title", "body", "dateMillis", "read").filterIndexed { i, _ -> seen and (1 shl i) == 0 },
                "com.melreno.dazepixel.domain.InboxMessage",
            )
    }
}
