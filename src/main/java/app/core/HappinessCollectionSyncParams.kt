package app.core

import kotlinx.serialization.Serializable

/**
 * Events serialize as one list, keeping the given order.
 */
@Serializable
data class HappinessCollectionSyncParams(
    val events: List<FunpixelEvent>,
)
