package app.core

import kotlinx.serialization.Serializable

/**
 * error defaults to empty, so a body without that key still decodes.
 */
@Serializable
internal data class MatchErrorBody(val error: String = "")
