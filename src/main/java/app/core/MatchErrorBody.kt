package app.core

import kotlinx.serialization.Serializable

/**
 * error defaults to empty, so a body without that key still decodes.
 * 错误响应体：`{"error": "..."}`。
 */
@Serializable
internal data class MatchErrorBody(val error: String = "")
