/*
 * Models a PostgREST error body; @Required makes decoding fail when message is missing, despite
 * its default.
 */
package postgrest

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PostgrestErrorResponse(
    @Required val message: String = "Unknown error",
    val hint: String? = null,
    val details: JsonElement? = null,
    val code: String? = null,
)
