/*
 * Serializable release note linking a version to its previous version and its items.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoteReleaseNote(
    val version: String,
    val previousVersion: String,
    val items: RemoteReleaseItems,
)
