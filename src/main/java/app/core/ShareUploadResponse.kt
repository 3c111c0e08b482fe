package app.core

import kotlinx.serialization.Serializable

/**
 * JSON shape returned by the share upload request.
 */
@Serializable
data class ShareUploadResponse(
    val url: String
)
