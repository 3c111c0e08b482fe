/*
 * A serializable request carrying two strings, data and kind.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ShareUploadRequest(val data: String, val kind: String)
