package app.core

import kotlinx.serialization.Serializable

/**
 * 错误响应体：`{"error": "..."}`。
 */
@Serializable
private data class MatchErrorBody(val error: String = "")
