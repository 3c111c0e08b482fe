/*
 * A kotlinx.serialization body that carries a single code string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MatchCodeBody(val code: String)
