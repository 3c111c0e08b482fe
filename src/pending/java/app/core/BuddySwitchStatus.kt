package app.core

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to no saved buddy.
 */
@Serializable
data class BuddySwitchStatus(
    val hasSavedBuddy: Boolean = false,
    val activeOrigin: String? = null,
    val savedOrigin: String? = null,
    val savedBuddyName: String? = null,
)
