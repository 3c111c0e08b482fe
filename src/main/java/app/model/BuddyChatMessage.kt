package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 搭子聊天中的一条消息 */
@Serializable
data class BuddyChatMessage(
    val id: String,
    @SerialName("user_id") val userId: String,
    @SerialName("display_name") val displayName: String,
    val body: String?,
    @SerialName("type") val kind: String,
    @JvmField
    @SerialName("created_at") val createdAt: String,
)
