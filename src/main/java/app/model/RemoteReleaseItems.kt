/*
 * Release note lines in two languages, zh and en; both lists are required.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoteReleaseItems(
    val zh: List<String>,
    val en: List<String>,
)
