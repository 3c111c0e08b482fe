package app.model

    /**
     * id, status and createdAt have no default, so input lacking any of them fails to decode.
     */
    @kotlinx.serialization.Serializable
    data class ShareRewardRecord(
        val id: String,
        val status: String,
        val awardedDays: Int? = null,
        val rejectReason: String? = null,
        val link: String? = null,
        val createdAt: String,
        val reviewedAt: String? = null,
    )
