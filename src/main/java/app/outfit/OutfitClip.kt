package app.outfit

/**
 * One outfit's unlock animation as the collection plays it (CollectionUnlockCoroutine): the outfit
 * [id] (the key of the unlocked map) and its [frameCount] frames, [frameDelayMillis] apart.
 */
data class OutfitClip(
    val id: String,
    val frameCount: Int,
    val frameDelayMillis: Long,
)
