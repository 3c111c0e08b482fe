/*
 * Serializable pair of a message body and its locale string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class BuddyMessageBody(val body: String, val locale: String)
