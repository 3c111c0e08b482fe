/*
 * Serializable pair of an event id and its acquiredAt value, stored as a Double.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class HappinessCollectionRecord(
    val eventId: String,
    val acquiredAt: Double
)
