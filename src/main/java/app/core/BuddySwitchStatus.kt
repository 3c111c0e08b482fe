/*
 * Holds a serializable snapshot of buddy switching state. Every field has a default, so keys
 * missing from the input decode to false or null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuddySwitchStatus(
    @SerialName("has_saved_buddy") val hasSavedBuddy: Boolean = false,
    @SerialName("active_origin") val activeOrigin: String? = null,
    @SerialName("saved_origin") val savedOrigin: String? = null,
    @SerialName("saved_buddy_name") val savedBuddyName: String? = null,
)
