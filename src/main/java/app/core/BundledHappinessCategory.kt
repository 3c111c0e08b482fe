package app.core

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
data class BundledHappinessCategory(
    val id: String,
    val name: String,
    val description: String,
    val count: Int
) {
    /** The id the collection keys the category's bundle by. */
    val bundleId: String get() = id
}
